/*
 * The application. Before anything else it loads the native clients behind StatsTracker; then it
 * sets up Firebase, the logger, DialogX, OpenInstall and AppsFlyer once for the whole process. Hilt_App
 * builds the Dagger component and injects this class first.
 */
package com.lanneto.focoShort;

import analytics.AppsFlyerTracker;

import app.common.util.AppUtils;

import com.google.firebase.FirebaseApp;
import com.kongzue.dialogx.DialogX;

import io.openinstall.api.OpenInstall;

import player.StatsTracker;

public class App extends Hilt_App {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StatsTracker.loadMgJniClient();
        } catch (Exception e) {
            // Thrown when the clients are already loaded or cannot be made; StatsTracker then
            // answers with its empty results.
        }
        // MainBaseActivity asks FirebaseMessaging for the push token.
        FirebaseApp.initializeApp(this);
        AppUtils.initLogger();
        DialogX.init(this);
        OpenInstall.initialize(this);
        AppsFlyerTracker.initAppsFlyer(this);
    }
}
