/*
 * Stand-in for Google Mobile Ads' obfuscated ad-error parcel ads.internal.client.zze, which no
 * served version (play-services-ads-lite 19.0.1) has. velmeto.AdListenerAdapter calls only zzb and
 * drops its result.
 */
package com.google.android.gms.ads.internal.client;

public final class zze {
    public void zzb() {
    }
}
