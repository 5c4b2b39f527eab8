/*
 * Stand-in for PAGSdk of Pangle (com.pangle.global:ads-sdk), which no registry serves. Ads are not
 * rebuilt: setAdRevenue takes the revenue report and does nothing else.
 */
package com.bytedance.sdk.openadsdk.api.init;

import org.json.JSONObject;

public final class PAGSdk {

    private PAGSdk() {
    }

    public static void setAdRevenue(JSONObject revenue) {
    }
}
