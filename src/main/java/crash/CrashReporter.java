/*
 * User id and custom keys that describe this install in crash reports. No crash SDK is served,
 * so they are kept here and written to the log.
 */
package crash;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

public class CrashReporter {

    public static final CrashReporter instance = new CrashReporter();

    public final Map<String, String> keys = new LinkedHashMap<>();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        setCustomKey("userId", userId);
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
        Logger.d("crash key " + key + "=" + value);
    }
}
