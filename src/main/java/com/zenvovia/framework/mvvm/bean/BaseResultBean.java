/*
 * The code and msg of an API answer, as RetryErrorInterceptor reads them.
 */
package com.zenvovia.framework.mvvm.bean;

public class BaseResultBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
