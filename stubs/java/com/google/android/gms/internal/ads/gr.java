/*
 * Stand-in for Google Mobile Ads' obfuscated parcel helper internal.ads.gr (in no served version):
 * zzh fails when a call's parcel holds data the callee did not read.
 */
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class gr {
    public static void zzh(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
