/*
 * Stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer:homereferrer, not served
 * here). AppsFlyer names this listener type and looks the library up by reflection first; on a JVM its
 * classes must still resolve. Without the client class AppsFlyer finds no Xiaomi referrer.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
