/*
 * The virus-report slot of a ReqErrorBean: its type.
 */
package com.zenvovia.framework.mvvm.bean.error;

public class VirusErrorBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
