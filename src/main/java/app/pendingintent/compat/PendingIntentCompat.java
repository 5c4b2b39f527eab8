/*
 * Decides once, when the class loads, whether FLAG_MUTABLE may be used on this device, and wraps
 * broadcast PendingIntent creation.
 */
package app.pendingintent.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentCompat {
    public static final int mutableFlag;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = PendingIntent.FLAG_MUTABLE;
        // Examples: API 31 or higher keeps FLAG_MUTABLE. API 30 keeps it only if the codename is a
        // single letter from S to Z, so "REL" gives 0. API 29 or lower always gives 0.
        if (sdkInt < 31) {
            if (sdkInt >= 30) {
                // pre-release S builds still report API 30 with a single-letter codename
                String codename = Build.VERSION.CODENAME;
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        mutableFlag = flag;
    }

    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
