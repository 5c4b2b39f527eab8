/*
 * The signin body: provider, the provider's access token and, for TikTok, the code verifier as name.
 */
package com.lanneto.focoShort.api.req;

public class LoginReq {

    private String provider;
    private String access_token;
    private String name;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
