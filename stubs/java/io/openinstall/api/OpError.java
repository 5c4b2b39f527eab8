/*
 * Stand-in for OpError of OpenInstall (io.openinstall:openinstall-sdk), which no registry serves:
 * why no data was found.
 */
package io.openinstall.api;

public class OpError {

    private final String message;

    public OpError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
