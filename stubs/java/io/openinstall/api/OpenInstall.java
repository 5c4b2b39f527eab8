/*
 * Stand-in for OpenInstall (io.openinstall:openinstall-sdk), which no registry serves. An
 * attribution service is not rebuilt: start only checks that initialize ran (it throws
 * IllegalStateException otherwise), and handleDeepLink hands back the link the intent carries,
 * its query parameters as a JSON object of bind data.
 */
package io.openinstall.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenInstall {

    private static final OpenInstall INSTANCE = new OpenInstall();
    private volatile boolean initialized;

    private OpenInstall() {
    }

    public static void initialize(Context context) {
        INSTANCE.initialized = true;
    }

    public static OpenInstall getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        if (!initialized) throw new IllegalStateException("OpenInstall.initialize was not called");
    }

    public void handleDeepLink(Intent intent, ResultCallBack<OpData> callBack) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            callBack.onError(new OpError("the intent carries no link"));
            return;
        }
        JSONObject bindData = new JSONObject();
        try {
            for (String name : data.getQueryParameterNames()) {
                bindData.put(name, data.getQueryParameter(name));
            }
        } catch (JSONException e) {
            callBack.onError(new OpError(e.getMessage()));
            return;
        }
        callBack.onResult(new OpData(bindData.toString()));
    }
}
