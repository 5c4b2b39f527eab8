/*
 * Debug logging of the framework, through android.util.Log under one tag.
 */
package logging;

import android.util.Log;

public class Logger {

    public static final String TAG = "focoShort";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
