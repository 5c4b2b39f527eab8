/*
 * The device kinds the app reports: type goes into error reports as platform, des into the
 * X-PkgType header.
 */
package com.zenvovia.framework.mvvm.config;

public enum DeviceTypeEnum {
    MOBILE("1", "mobile");

    private final String type;
    private final String des;

    DeviceTypeEnum(String type, String des) {
        this.type = type;
        this.des = des;
    }

    public String getType() {
        return type;
    }

    public String getDes() {
        return des;
    }
}
