/*
 * The OpenInstall bind data (a JSON string): link type, program or auth code, and the TikTok scopes.
 */
package com.lanneto.focoShort.bean;

public class OpenInstallBean {

    private String type;
    private String code;
    private String scopes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getScopes() {
        return scopes;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }
}
