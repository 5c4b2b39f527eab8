/*
 * Stand-in for AuthApi of the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth), which no
 * registry serves. Sign-in is not rebuilt: authorize opens no browser and returns to the calling
 * activity at once through the request's redirect URI, as TikTok's redirect would (ACTION_VIEW,
 * single top, so it arrives in onNewIntent). The code it carries is the PKCE S256 challenge of the
 * request's code verifier (base64url SHA-256); scopes carries the requested scope.
 * getAuthResponseFromIntent reads such a redirect back.
 */
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class AuthApi {

    public enum AuthMethod {
        ChromeTab
    }

    private final Activity activity;

    public AuthApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(AuthRequest request, AuthMethod authMethod) {
        Uri redirect = Uri.parse(request.getRedirectUri()).buildUpon()
                .appendQueryParameter("code", challenge(request.getCodeVerifier()))
                .appendQueryParameter("scopes", request.getScope())
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, redirect)
                .setClass(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.runOnUiThread(() -> activity.startActivity(intent));
        return true;
    }

    /** Null when the intent is not a redirect to redirectUrl. */
    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || redirectUrl == null || data.isOpaque() || !data.toString().startsWith(redirectUrl)) {
            return null;
        }
        return new AuthResponse(data.getQueryParameter("code"));
    }

    private static String challenge(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
