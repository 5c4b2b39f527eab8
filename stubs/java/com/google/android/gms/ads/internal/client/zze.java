/*
 * Stand-in for Google Mobile Ads' obfuscated ad-error parcel ads.internal.client.zze, which no
 * served version (play-services-ads-lite 19.0.1) has. velmeto.AdListenerAdapter calls only zzb,
 * the load error that it hands to the listener.
 */
package com.google.android.gms.ads.internal.client;

import ads.LoadAdError;

public final class zze {
    public LoadAdError zzb() {
        return new LoadAdError();
    }
}
