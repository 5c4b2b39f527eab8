/*
 * Stand-in for AuthResponse of the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth),
 * which no registry serves: the authorization code a redirect carried (null if it carried none).
 */
package com.tiktok.open.sdk.auth;

public class AuthResponse {

    private final String authCode;

    public AuthResponse(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
