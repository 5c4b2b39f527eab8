/*
 * Stand-in for Google Mobile Ads' full-screen interstitial (interstitial.InterstitialAd of GMA
 * 20+), which the served play-services-ads-lite 19.0.1 lacks. Ad services are not rebuilt: a load
 * reports "no fill" to its callback on the main thread, so no ad is ever shown.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.AdLoadResponse;
import ads.LoadAdError;

public abstract class FullscreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, FullscreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public abstract String getAdUnitId();

    public abstract AdLoadResponse getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);
}
