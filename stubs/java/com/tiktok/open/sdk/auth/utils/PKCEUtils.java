/*
 * Stand-in for PKCEUtils of the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth), which
 * no registry serves (a Kotlin object, hence INSTANCE): makes a PKCE code verifier of 64 random
 * characters from the RFC 7636 unreserved set.
 */
package com.tiktok.open.sdk.auth.utils;

import java.security.SecureRandom;

public final class PKCEUtils {

    public static final PKCEUtils INSTANCE = new PKCEUtils();

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";
    private final SecureRandom random = new SecureRandom();

    private PKCEUtils() {
    }

    public String generateCodeVerifier() {
        StringBuilder verifier = new StringBuilder(64);
        for (int i = 0; i < 64; i++) {
            verifier.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return verifier.toString();
    }
}
