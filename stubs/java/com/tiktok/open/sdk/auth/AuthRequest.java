/*
 * Stand-in for AuthRequest of the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth), which
 * no registry serves: what an authorization asks for. The client key and the last argument (false
 * in the app) change nothing here.
 */
package com.tiktok.open.sdk.auth;

public class AuthRequest {

    private final String scope;
    private final String redirectUri;
    private final String codeVerifier;

    public AuthRequest(String clientKey, String scope, String redirectUri, String codeVerifier, boolean flag) {
        this.scope = scope;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    public String getScope() {
        return scope;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }
}
