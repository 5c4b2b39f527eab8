/*
 * Checked exception that wraps a cause with an integer code; its message field starts null.
 */
package com.zenvovia.framework.mvvm.http;

public class ExceptionHandle$ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ExceptionHandle$ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
