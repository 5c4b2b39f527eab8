/*
 * Stand-in for OpData of OpenInstall (io.openinstall:openinstall-sdk), which no registry serves:
 * the bind data (a JSON string) found for a link.
 */
package io.openinstall.api;

public class OpData {

    private final String bindData;

    public OpData(String bindData) {
        this.bindData = bindData;
    }

    public String getBindData() {
        return bindData;
    }
}
