/*
 * Stand-in for the Xiaomi GetApps install-referrer library's listener type, which no registry
 * serves. The AppsFlyer SDK's referrer class implements it; on the JVM that class is checked when
 * the SDK initialises, so the type must exist. The SDK looks the referrer client up before using
 * it and, finding none, never calls this listener.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
}
