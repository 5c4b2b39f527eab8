/*
 * Holds a response made of an integer code, a list of ThemeBean entries and a message string, with
 * plain getters and setters and no checks.
 */
package com.lanneto.focoShort.api.resp;

import com.lanneto.focoShort.bean.setting.ThemeBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemeDataResp {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<ThemeBean> data;

    /**
     * The annotation value here is "msg", which differs from the field name message.
     */
    @SerializedName("msg")
    private String message;

    public int getCode() {
        return code;
    }

    public List<ThemeBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ThemeBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
