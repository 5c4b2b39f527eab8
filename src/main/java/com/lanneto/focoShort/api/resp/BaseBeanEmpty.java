/*
 * An API answer without data: code and msg.
 */
package com.lanneto.focoShort.api.resp;

public class BaseBeanEmpty {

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
