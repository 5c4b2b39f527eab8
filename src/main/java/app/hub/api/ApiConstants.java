/*
 * The server addresses the app calls outside HubApi (like and favourite toggles, history, themes,
 * error logs) and the Retrofit base URL. The server address is a setting: the system property
 * focoshort.base.url, else the string resource base_url. Every path is served under api/, where
 * ApiRequestInterceptor signs the requests.
 */
package app.hub.api;

import com.blankj.utilcode.util.Utils;
import com.lanneto.focoShort.R;

public class ApiConstants {

    public static final int HTTP_OK = 200;

    private static String serverUrl() {
        String url = System.getProperty("focoshort.base.url");
        if (url == null || url.isEmpty()) {
            url = Utils.getApp().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return serverUrl() + "api/";
    }

    public static String getLikeUrl() {
        return getBaseUrl() + "hub/like";
    }

    public static String getFavUrl() {
        return getBaseUrl() + "hub/fav";
    }

    public static String getHistoryUrl() {
        return getBaseUrl() + "hub/history/save";
    }

    public static String getThemeUrl() {
        return getBaseUrl() + "hub/theme";
    }

    public static String getSaveApiLogs() {
        return getBaseUrl() + "log/api";
    }

    public static String getSaveStreamLog() {
        return getBaseUrl() + "log/stream";
    }

    public static String getVodSaveLog() {
        return getBaseUrl() + "log/vod";
    }
}
