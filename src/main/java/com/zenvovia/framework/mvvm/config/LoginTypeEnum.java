/*
 * The sign-in providers; des is the provider name sent to signin.
 */
package com.zenvovia.framework.mvvm.config;

public enum LoginTypeEnum {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    TIKTOK("tiktok");

    private final String des;

    LoginTypeEnum(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
