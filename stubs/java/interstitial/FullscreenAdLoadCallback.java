/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (GMA 20+), which the served
 * play-services-ads-lite 19.0.1 lacks: told when an interstitial load ends.
 */
package interstitial;

import ads.LoadAdError;

public abstract class FullscreenAdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
