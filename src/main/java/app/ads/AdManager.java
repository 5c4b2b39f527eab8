/*
 * Process-wide singleton that starts the MobileAds SDK once and forwards paid-ad events from
 * interstitial ads to three revenue reporters. A PaidEventForwarder reaches the manager through
 * its AdLoadCallback and sends each AdValue to tiktok, then admobRevenue, then
 * setPagSdkAdRevenue. Each reporter builds its own payload from the value's micros, currency code
 * and precision. The initialized and initializing flags are shared between initAdmob and the SDK's
 * completion callback.
 */
package app.ads;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.AdLoadResponse;
import ads.AdResponseInfo;
import ads.LoadAdError;

import analytics.AppsFlyerTracker;

import app.common.util.AppUtils;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import revenue.AdRevenueTracker;

public class AdManager {

    /**
     * Returns the instance created by SingletonHolder's static initializer, which the JVM runs
     * once, on first use of the holder class.
     */
    public static AdManager get() {
        return SingletonHolder.Instance;
    }

    public abstract static class SingletonHolder {
        public static AdManager Instance = new AdManager();
    }


    public AdManager() {

    }

    /*****************************Interstitial call*********************************************/
    public final String interstitialId = "ca-app-pub-0000000000000000/0000000000";
    private FullscreenAd interstitialAd;
    /**
     * Set only by the completion callback. Once true, initAdmob returns at once for the rest of
     * the process.
     */
    private boolean initialized = false;
    private boolean initializing = false;
    public boolean shown = false;

    /**
     * Returns immediately if a call has already started or finished, so the SDK is initialized
     * once at most.
     */
    public void initAdmob() {
        if (initialized || initializing)
            return;
        // Set before the asynchronous SDK call, so a repeat call made before completion is
        // ignored.
        initializing = true;

        // admob init.
        MobileAds.initialize(BaseApplication.Instance().getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Both flags flip together when the SDK reports completion.
                initialized = true;
                initializing = false;
            }
        });


    }

    public void loadInterstitialAd(Activity activity) {
        if (initialized && interstitialAd == null) {
            FullscreenAd.load(activity, interstitialId, new AdRequest.Builder().build(), new AdLoadCallback(this, activity));
        }
    }

    public void showInterstitialAd(Activity activity) {
        if (interstitialAd == null) {
            loadInterstitialAd(activity);
        } else if (!shown) {
            shown = true;
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }

    /**
     * Carries the manager and activity for one load; PaidEventForwarder reads the manager through
     * it.
     */
    public class AdLoadCallback extends FullscreenAdLoadCallback {
        public final AdManager adManager;
        public final Activity activity;

        public AdLoadCallback(AdManager adManager, Activity activity) {
            this.adManager = adManager;
            this.activity = activity;
        }

        public void onAdLoaded(FullscreenAd interstitialAd) {
            adManager.interstitialAd = interstitialAd;
            interstitialAd.setOnPaidEventListener(new PaidEventForwarder(this));
        }

        @Override
        public void onAdLoaded(Object interstitialAd) {
            onAdLoaded((FullscreenAd) interstitialAd);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            adManager.interstitialAd = null;
        }


        /**
         * Paid-event listener that fans each AdValue out to the manager's three revenue
         * reporters.
         */
        public class PaidEventForwarder implements OnPaidEventListener {
            public final AdLoadCallback callback;

            public PaidEventForwarder(AdLoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Order matters for failures. tiktok and admobRevenue swallow any Exception, but
                // setPagSdkAdRevenue catches only JSONException, so an exception it leaves
                // uncaught reaches the caller after the other two have already reported.
                callback.adManager.tiktok(adValue);
                callback.adManager.admobRevenue(adValue);
                callback.adManager.setPagSdkAdRevenue(adValue);
            }
        }
    }


    /**
     * Reports interstitial revenue to PAGSdk.setAdRevenue as one JSON object, and does nothing
     * while no interstitial ad is held.
     */
    public void setPagSdkAdRevenue(AdValue adValue) {
        if (null != interstitialAd) {
            JSONObject extraInfo = new JSONObject();
            long currencyAmountMicros = adValue.getValueMicros();
            String currencyCode = adValue.getCurrencyCode();
            int precision = adValue.getPrecisionType();
            String adUnitId = interstitialAd.getAdUnitId();
            AdLoadResponse responseInfo = interstitialAd.getResponseInfo();
            // Empty-string defaults are sent when the ad has no response info.
            String adSourceId = "";
            String adSourceName = "";
            String adSourceInstanceId = "";
            String adSourceInstanceName = "";
            String mediationGroup = "";
            String abTestName ="";
            String abTestVariant = "";

            if (null != responseInfo) {
                BaseBundle extras = interstitialAd.getResponseInfo().getResponseExtras();
                if (extras != null) {
                    // A missing extra yields null, and JSONObject.put with a null value leaves
                    // that key out of the object sent.
                    mediationGroup = extras.getString("mediation_group_name");
                    abTestName = extras.getString("mediation_ab_test_name");
                    abTestVariant = extras.getString("mediation_ab_test_variant");
                }

                if (null != interstitialAd.getResponseInfo()) {
                    AdResponseInfo loadedAdapterResponseInfo = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                    adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    adSourceInstanceName = loadedAdapterResponseInfo.getAdSourceInstanceName();
                    adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                }
            }
            try {
                // value is the raw micros amount, so 1500 means 0.0015 units of the currency code.
                // precision is the integer precision type exactly as the SDK gives it.
                extraInfo.put("value", currencyAmountMicros);
                extraInfo.put("currency_code", currencyCode);
                extraInfo.put("precision", precision);
                extraInfo.put("ad_unit_id", adUnitId);
                extraInfo.put("ad_source_name", adSourceName);
                extraInfo.put("ad_source_id", adSourceId);
                extraInfo.put("ad_source_instance_name", adSourceInstanceName);
                extraInfo.put("ad_source_instance_id", adSourceInstanceId);
                extraInfo.put("mediation_group_name", mediationGroup);
                extraInfo.put("mediation_ab_test_name", abTestName);
                extraInfo.put("mediation_ab_test_variant", abTestVariant);
                // Fixed labels tag this revenue as coming through admob_sdk mediation in
                // interstitial format.
                extraInfo.put("device_ad_mediation_platform", "admob_sdk");
                extraInfo.put("ad_format", "interstitial");

                PAGSdk.setAdRevenue(extraInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /********************************amob***************************************************************/

    public void admobRevenue(AdValue adValue) {

        // Builds a map for AppsFlyerTracker.admobRevenue. The top-level fields carry the micros
        // value, the currency, the country from AppUtils and the network. The nested
        // ad_revenue_payload map holds the ad format and precision. Any exception, including one
        // from the tracker, is printed and dropped.
        try {
            Map<String, Object> admobData = new HashMap<String, Object>();
            admobData.put("device_ad_mediation_platform", "admob_sdk");
            admobData.put("value", adValue.getValueMicros());
            admobData.put("currency", adValue.getCurrencyCode());
            admobData.put("location_country", AppUtils.getCountryCode());
            admobData.put("ad_revenue_network", "admob");

            Map<String, Object> payload = new HashMap<String, Object>();
            payload.put("adunit_format", "interstitial");
            payload.put("precision", adValue.getPrecisionType());
            // The nested map is stored as a single value under one key, not merged into the top
            // level.
            admobData.put("ad_revenue_payload", payload);

            AppsFlyerTracker.getInstance().admobRevenue(BaseApplication.Instance(), admobData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /********************************tiktok***************************************************************/

    public void tiktok(AdValue adValue) {

        try {
            // Same fields and nesting as admobRevenue, but as a JSONObject for
            // AdRevenueTracker.trackAdRevenue. A JSONException or any other exception is printed
            // and the event is dropped.
            JSONObject data = new JSONObject();
            data.put("device_ad_mediation_platform", "admob_sdk");
            // Sent in micros, without conversion to currency units.
            data.put("value", adValue.getValueMicros());
            data.put("currency", adValue.getCurrencyCode());
            data.put("location_country", AppUtils.getCountryCode());
            data.put("ad_revenue_network", "admob");

            JSONObject payload = new JSONObject();
            payload.put("adunit_format", "interstitial");
            payload.put("precision", adValue.getPrecisionType());
            data.put("ad_revenue_payload", payload);

            AdRevenueTracker.trackAdRevenue(data);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the interstitial unit id held in the final field.
     */
    public String getInterstitialId() {
        return interstitialId;
    }

}
