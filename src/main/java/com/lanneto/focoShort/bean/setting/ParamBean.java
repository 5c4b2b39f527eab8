/*
 * One query parameter (key and value) for the request signature, sorted by key.
 */
package com.lanneto.focoShort.bean.setting;

public class ParamBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
