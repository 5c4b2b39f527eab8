/*
 * Reports app analytics to the AppsFlyer SDK and relays its attribution results to the rest of the
 * app. The static initAppsFlyer sets the SDK up: it registers a conversion listener and a
 * deep-link listener, then starts the SDK. Conversion data and unified deep-link results are
 * wrapped in a OneLinkEvent and posted on LiveEventSender keys. Conversion failures are reported
 * to the umeng AnalyticsTracker instead. Each instance method builds a map of "custom_event_*"
 * values and passes it to AppsFlyerLib.logEvent under the AnalyticsEvent's item name, and several
 * skip logging when UserCacheManager has no cached user.
 */
package analytics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.DateUtils;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.bean.event.OneLinkEvent;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;

import app.common.util.GsonUtil;
import app.common.util.UserCacheManager;
import umeng.AnalyticsTracker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * Has no instance fields, so the shared instance holds no state and every method works only from
 * its arguments, the SDK singleton and the user cache.
 */
public class AppsFlyerTracker {

    /**
     * Returns whatever InstanceHolder.Instance holds. That field is public and not final, so
     * anything that reassigns it changes what every later caller receives.
     */
    public static AppsFlyerTracker getInstance() {
        return AppsFlyerTracker.InstanceHolder.Instance;
    }

    /**
     * The nested holder is initialised by the JVM on first access to its field, so the tracker is
     * created then, once per class loader.
     */
    public abstract static class InstanceHolder {
        public static AppsFlyerTracker Instance = new AppsFlyerTracker();
    }

    /**
     * Static, so it can run before anyone calls getInstance. Both listeners are registered before
     * start() so they are in place when the session begins, and the application context is used so
     * no Activity is kept alive by the SDK.
     */
    public static void initAppsFlyer(Context context) {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        String AFDevKey = "YOUR_APPSFLYER_DEV_KEY";
        appsFlyer.init(AFDevKey, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
                // Marks the event as "GCD" and passes the SDK's conversion map through unchanged;
                // subscribers must listen on "KEY_GCD_ONE_LINK" to receive it.
                OneLinkEvent event = new OneLinkEvent();
                event.setType("GCD");
                event.setMap(conversionDataMap);
                LiveEventSender.sendLiveEvent(event, "KEY_GCD_ONE_LINK");
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // The failure is serialised to JSON with the source tag, for example
                // {"fromType":"GCD","message":"timeout"}, and sent to AnalyticsTracker as
                // "failure:" followed by that JSON. The key order follows HashMap iteration and is
                // not fixed.
                Map<String, Object> errorMap = new HashMap();
                errorMap.put("fromType", "GCD");
                errorMap.put("message", errorMessage);
                String error= GsonUtil.GsonString(errorMap);
                AnalyticsTracker.getInstance().AppActiveEvent(BaseApplication.Instance(), AnalyticsEvent.app_active_failure_event,"failure:"+error,"GCD");
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        }, context.getApplicationContext());
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                // Deep-link results travel on a separate key, "KEY_UDL_ONE_LINK", tagged "UDL", so
                // listeners can tell them apart from conversion data.
                OneLinkEvent event = new OneLinkEvent();
                event.setType("UDL");
                event.setDeepLinkResult(deepLinkResult);
                LiveEventSender.sendLiveEvent(event, "KEY_UDL_ONE_LINK");
            }
        });
        AppsFlyerLib.getInstance().start(context.getApplicationContext());
        // Uses the DeviceUtils unique device id as the AppsFlyer customer user id, so events are
        // keyed by device rather than by account.
        AppsFlyerLib.getInstance().setCustomerUserId(DeviceUtils.getUniqueDeviceId());
        AppsFlyerLib.getInstance().setDebugLog(false);
    }

    /**
     * 搜索
     *
     * @param context
     * @param analyticsEvent
     */
    public void searchEvent(Context context, AnalyticsEvent analyticsEvent, String value) {
        // With no cached user the search goes unrecorded; when a user is cached, the user's name
        // is sent as the user id.
        UserInfoBean userInfo = UserCacheManager.getInstance().getCacheUser();
        if (userInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_param", value);
            eventValues.put("custom_event_userId", userInfo.getName());
            eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }

    /**
     * 用户收藏
     *
     * @param context
     * @param analyticsEvent
     */
    public void FavEvent(Context context, AnalyticsEvent analyticsEvent, ProgramInfoBean programInfo) {
        if (programInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_code", programInfo.getCode());
            eventValues.put("custom_event_title", programInfo.getTitle());
            // Genre names are joined with a trailing comma, so genres Drama and Romance give
            // "Drama,Romance,". A null or empty genre list leaves the key out entirely.
            if (programInfo.getGenre() != null && !programInfo.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (GenresBean item : programInfo.getGenre()) {
                    builder.append(item.getName());
                    builder.append(",");
                }
                eventValues.put("custom_event_type", builder.toString());
            }
            // The user check comes after the program fields are gathered, so without a cached user
            // the built map is discarded and nothing is logged.
            UserInfoBean userInfo = UserCacheManager.getInstance().getCacheUser();
            if (userInfo != null) {
                eventValues.put("custom_event_userId", userInfo.getName());
                eventValues.put("custom_event_language", Locale.getDefault().getLanguage());
                // The favourite flag is always sent as the literal "0", whatever the user did.
                eventValues.put("custom_event_fav", "0");
                AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
            }
        }
    }

    /**
     * 用户点赞
     *
     * @param context
     * @param analyticsEvent
     */
    public void LikeEvent(Context context, AnalyticsEvent analyticsEvent, ProgramInfoBean programInfo) {
        if (programInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_code", programInfo.getCode());
            eventValues.put("custom_event_title", programInfo.getTitle());
            // Same genre joining as the favourite event: every name is followed by a comma, and
            // the key is omitted for a null or empty list.
            if (programInfo.getGenre() != null && !programInfo.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (GenresBean item : programInfo.getGenre()) {
                    builder.append(item.getName());
                    builder.append(",");
                }
                eventValues.put("custom_event_type", builder.toString());
            }
            UserInfoBean userInfo = UserCacheManager.getInstance().getCacheUser();
            if (userInfo != null) {
                // Unlike the favourite event, this one also records a formatted timestamp, and it
                // is still dropped when no user is cached.
                eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
                eventValues.put("custom_event_userId", userInfo.getName());
                eventValues.put("custom_event_language", Locale.getDefault().getLanguage());
                // The like flag is always the literal "0".
                eventValues.put("custom_event_like", "0");
                AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
            }
        }
    }

    /**
     * 用户分享剧的事件
     *
     * @param context
     * @param analyticsEvent
     * @param programInfo
     */
    public void shareEvent(Context context, AnalyticsEvent analyticsEvent, ProgramInfoBean programInfo, String shareType, String title) {
        if (programInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_code", programInfo.getCode());
            eventValues.put("custom_event_title", programInfo.getTitle());
            if (programInfo.getGenre() != null && !programInfo.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (GenresBean item : programInfo.getGenre()) {
                    builder.append(item.getName());
                    builder.append(",");
                }
                eventValues.put("custom_event_type", builder.toString());
            }
            // Share events need no cached user; shareType and title go through as given, null
            // included.
            eventValues.put("custom_event_share_type", shareType);
            eventValues.put("custom_event_action", title);
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }


    /**
     * 用户登录事件
     *
     * @param context
     * @param analyticsEvent
     * @param type
     */
    public void loginEvent(Context context, AnalyticsEvent analyticsEvent, String type) {
        // No user check here, so this is sent even when logged out. The four-argument overload
        // further down adds the user's name and needs a non-null user.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("custom_event_type", type);
        eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
    }

    /**
     * 刪除用戶信息事件
     *
     * @param context
     * @param analyticsEvent
     * @param title
     */
    public void deleteUserEvent(Context context, AnalyticsEvent analyticsEvent, String title) {
        // Nothing is logged unless a user is cached. The action text and the user's name are the
        // only parameters sent.
        UserInfoBean userInfo = UserCacheManager.getInstance().getCacheUser();
        if (userInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_action", title);
            eventValues.put("custom_event_userId", userInfo.getName());
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }

    /**
     * 记录通用事件
     *
     * @param context
     * @param analyticsEvent
     */
    public void logEvent(Context context, AnalyticsEvent analyticsEvent) {
        Map<String, Object> eventValues = new HashMap<>();
        // The parameter value is the event's own item name, so the name appears both as the event
        // and as custom_event_param.
        eventValues.put("custom_event_param", analyticsEvent.getItem_name());
        AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
    }

    /**
     * 短剧详情事件
     *
     * @param context
     * @param analyticsEvent
     * @param programInfo
     */
    public void shortDetailEvent(Context context, String fromSource, AnalyticsEvent analyticsEvent, ProgramInfoBean programInfo, StreamingBean itemBean) {
        if (programInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_code", programInfo.getCode());
            eventValues.put("custom_event_title", programInfo.getTitle());
            // A null or empty fromSource is reported as "googlePlay". For example, null and ""
            // both give custom_event_fromSource = "googlePlay", while "push" stays "push".
            if (!TextUtils.isEmpty(fromSource)) {
                eventValues.put("custom_event_fromSource", fromSource);
            } else {
                eventValues.put("custom_event_fromSource", "googlePlay");
            }
            if (programInfo.getGenre() != null && !programInfo.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (GenresBean item : programInfo.getGenre()) {
                    builder.append(item.getName());
                    builder.append(",");
                }
                eventValues.put("custom_event_type", builder.toString());
            }
            // itemBean must be non-null because getSequence is called on it. The sequence is
            // stringified by concatenation, so 3 becomes "3".
            eventValues.put("custom_event_play_name", "" + itemBean.getSequence());
            eventValues.put("custom_event_language", Locale.getDefault().getLanguage());
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }


    /**
     * 短剧观看时长事件
     *
     * @param context
     * @param analyticsEvent
     * @param programInfo
     * @param onLineTime
     */
    public void shortDetailOnlineTimeEvent(Context context, String fromSource, AnalyticsEvent analyticsEvent, ProgramInfoBean programInfo, StreamingBean itemBean, long onLineTime) {
        if (programInfo != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_code", programInfo.getCode());
            eventValues.put("custom_event_title", programInfo.getTitle());
            if (!TextUtils.isEmpty(fromSource)) {
                eventValues.put("custom_event_fromSource", fromSource);
            } else {
                eventValues.put("custom_event_fromSource", "googlePlay");
            }
            // The watch time is sent as a decimal string, so 12000 becomes "12000". No unit
            // conversion is done here.
            eventValues.put("custom_event_online_time", "" + onLineTime);
            if (programInfo.getGenre() != null && !programInfo.getGenre().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (GenresBean item : programInfo.getGenre()) {
                    builder.append(item.getName());
                    builder.append(",");
                }
                eventValues.put("custom_event_type", builder.toString());
            }
            // As in shortDetailEvent, itemBean is dereferenced without a check and its sequence is
            // sent as text.
            eventValues.put("custom_event_play_name", "" + itemBean.getSequence());
            eventValues.put("custom_event_language", Locale.getDefault().getLanguage());
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }

    /**
     * 横幅事件
     *
     * @param context
     * @param analyticsEvent
     */
    public void bannerEvent(Context context, AnalyticsEvent analyticsEvent, String code) {
        Map<String, Object> eventValues = new HashMap<>();
        // Sent with no user check; only the banner code and a formatted timestamp go with the
        // event name.
        eventValues.put("custom_event_code", code);
        eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
    }

    /**
     * Admob广告收入事件
     *
     * @param context
     * @param eventValues
     */
    public void admobRevenue(Context context, Map<String, Object> eventValues) {
        // 记录广告收入
        AppsFlyerLib.getInstance().logEvent(context, AnalyticsEvent.af_admob_revenue.getItem_name(), eventValues);
    }

    /**
     * 记录崩溃事件
     */
    public void crashEvent(Context context, AnalyticsEvent analyticsEvent, String message) {
        // Crash reports carry the message plus device id, OS release, app version name and time.
        // None of these needs a cached user, so they can be sent at any point after setup.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("custom_event_desc", message);
        eventValues.put("custom_event_deviceId", DeviceUtils.getUniqueDeviceId());
        eventValues.put("custom_event_os", Build.VERSION.RELEASE);
        eventValues.put("custom_event_versionName", AppUtils.getAppVersionName());
        eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
    }

    /**
     * Google支付事件
     *
     * @param context
     */
    public void googlePayEvent(Context context) {
        // Every value here is fixed: one "coin_100" item, quantity 1, priced 5.49 USD. The call
        // sends the same purchase description whatever was actually bought.
        Map<String, Object> eventValues = new HashMap<>();
        Map<String, Object> contentMap = new HashMap<>();
        contentMap.put("content_id", "focoshort_inapp_001");
        contentMap.put("content_type", "inapp");
        contentMap.put("content_name", "coin_100");
        contentMap.put("quantity", 1);
        contentMap.put("price", 5.49);
        eventValues.put("currency", "USD");
        eventValues.put("value", 5.49);
        // The item details go as a JSONArray whose single element is the content map, while
        // currency and value sit at the top level of the event map.
        eventValues.put("contents", new JSONArray().put(contentMap));
        AppsFlyerLib.getInstance().logEvent(context, AnalyticsEvent.af_google_pay.getItem_name(), eventValues);
    }

    /**
     * 登录失败记录
     *
     * @param context
     * @param analyticsEvent
     * @param message
     */
    public void loginFailureEvent(Context context, AnalyticsEvent analyticsEvent, String message) {
        // The failure message is stored under custom_event_type, the same key the success
        // overloads use for the login type, so both share that column in reports.
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("custom_event_type", message);
        eventValues.put("custom_event_device", DeviceUtils.getUniqueDeviceId());
        eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
    }

    /**
     * 登陆成功后记录的事件
     *
     * @param context
     * @param analyticsEvent
     */
    public void loginEvent(Context context, AnalyticsEvent analyticsEvent, String type, UserInfoBean userInfoBean) {
        // A null user means nothing is logged. Otherwise the login type, the user's name and the
        // current formatted time are sent.
        if (userInfoBean != null) {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("custom_event_type", type);
            eventValues.put("custom_event_userId", userInfoBean.getName());
            eventValues.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            AppsFlyerLib.getInstance().logEvent(context, analyticsEvent.getItem_name(), eventValues);
        }
    }
}
