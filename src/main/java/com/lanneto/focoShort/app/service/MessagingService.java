/*
 * Receives Firebase Cloud Messaging callbacks, and on each new registration token passes that
 * token to the AppsFlyer SDK for uninstall measurement.
 */
package com.lanneto.focoShort.app.service;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        message.getData().containsKey("af-uinstall-tracking");
    }

    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);
        // The token is forwarded only when an application context is available.
        if (getApplicationContext() != null) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), newToken);
        }
    }
}
