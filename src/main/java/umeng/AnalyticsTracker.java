/*
 * Reports user-behaviour analytics events to Umeng through MobclickAgent.onEvent. Most methods
 * then also call the matching AppsFlyerTracker method with the same or fewer arguments. Each
 * method builds a fresh String-to-String map of custom_event_* keys and uses event.getItem_name()
 * as the Umeng event id. Many methods first read the cached user from UserCacheManager and send
 * nothing when none is cached. The tracker keeps no fields of its own, so each call depends only
 * on its arguments, the cached user, the default locale and the current time. Where both reporters
 * are called, Umeng is always called first.
 */
package umeng;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.zenvovia.framework.mvvm.util.DateUtils;
import com.lanneto.focoShort.bean.programs.GenresBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.umeng.analytics.MobclickAgent;

import analytics.AppsFlyerTracker;
import app.common.util.UserCacheManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTracker {



    //=================================== 单例 ========================================
    public static abstract class InstanceHolder{
        /**
         * The JVM creates this instance when InstanceHolder is first initialized, which
         * getInstance triggers on its first call, so the tracker is not built when
         * AnalyticsTracker itself loads.
         */
        public static AnalyticsTracker Instance=new AnalyticsTracker();
    }
    public static AnalyticsTracker getInstance(){
        return AnalyticsTracker.InstanceHolder.Instance;
    }

    /**
     * Crash events are sent without any user check. The device id, OS release, app version name
     * and a formatted timestamp are added to the map, and only desc is passed on to AppsFlyer.
     */
    public void crashEvent(Context context, AnalyticsEvent event, String desc) {
        Map<String, String> map = new HashMap<>();
        map.put("custom_event_desc", desc);
        map.put("custom_event_deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("custom_event_os", Build.VERSION.RELEASE);
        map.put("custom_event_versionName", AppUtils.getAppVersionName());
        // The timestamp is a formatted string from DateUtils.ShowDateToStr, not raw milliseconds.
        map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        MobclickAgent.onEvent(context, event.getItem_name(), map);
        AppsFlyerTracker.getInstance().crashEvent(context, event, desc);
    }
    //----------------------------- 短剧分享 ---------------------------------------
    public void shareEvent(Context context, AnalyticsEvent event, ProgramInfoBean bean, String app_name, String share_type) {
        // A null bean suppresses both the Umeng report and the AppsFlyer call, so a share with no
        // program is silently dropped.
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_code", bean.getCode());
            map.put("custom_event_title", bean.getTitle());
            // Genre names are joined with a comma after every entry, including the last. For
            // example, genres Drama and Romance give "Drama,Romance,". With no genres, the
            // custom_event_type key is left out entirely.
            if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {

                StringBuilder stringBuilder = new StringBuilder();
                for (GenresBean genresBean : bean.getGenre()) {
                    stringBuilder.append(genresBean.getName()).append(",");
                }
                map.put("custom_event_type", stringBuilder.toString());
            }
            // app_name is stored under custom_event_share_type and share_type under
            // custom_event_action. The AppsFlyer call receives both in their original parameter
            // order.
            map.put("custom_event_share_type", app_name);
            map.put("custom_event_action", share_type);
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().shareEvent(context, event, bean, app_name, share_type);
        }
    }

    //----------------------------- 搜索事件 ---------------------------------------
    public void searchEvent(Context context, AnalyticsEvent event, String content) {
        // The search is reported only while a user is cached. With no cached user, neither Umeng
        // nor AppsFlyer receives the event.
        UserInfoBean bean = UserCacheManager.getInstance().getCacheUser();
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_param", content);
            // The userId value is the cached user's name from getName().
            map.put("custom_event_userId", bean.getName());
            map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().searchEvent(context, event, content);
        }
    }
    //----------------------------- 登录 ---------------------------------------
    public void loginEvent(Context context, AnalyticsEvent event, String loginType, UserInfoBean bean) {
        // This overload needs the freshly logged-in user passed in. The overload without a bean
        // reports even when no user exists.
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_type", loginType);// 登入方式的类型
            map.put("custom_event_userId", bean.getName());
            map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().loginEvent(context, event, loginType, bean);
        }
    }
    //----------------------------- 删除账号 ---------------------------------------
    public void deleteUserEvent(Context context, AnalyticsEvent event, String content) {
        // As with searchEvent, a missing cached user means the deletion is not reported anywhere.
        UserInfoBean bean = UserCacheManager.getInstance().getCacheUser();
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_action", content);
            map.put("custom_event_userId", bean.getName());
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().deleteUserEvent(context, event, content);
        }
    }
    //----------------------------- 播放短剧 ---------------------------------------
    public void shortDetailEvent(Context context,String fromType, AnalyticsEvent event, ProgramInfoBean bean, StreamingBean streamingBean) {
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_code", bean.getCode());
            map.put("custom_event_title", bean.getTitle());
            // TextUtils.isEmpty is true for both null and "", so either case is reported as
            // "googlePlay". Any non-empty fromType is passed through as is.
            if(!TextUtils.isEmpty(fromType)){
                map.put("custom_event_fromSource", fromType);
            }else{
                map.put("custom_event_fromSource", "googlePlay");
            }
            if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GenresBean genresBean : bean.getGenre()) {
                    stringBuilder.append(genresBean.getName()).append(",");
                }
                map.put("custom_event_type", stringBuilder.toString());
            }
            // streamingBean is dereferenced here with no null check, so callers must pass a
            // non-null stream. Its sequence is turned into a string by concatenation, so sequence
            // 3 becomes "3".
            map.put("custom_event_play_name", "" + streamingBean.getSequence());
            // getLanguage returns the default locale's language code, for example "en" for an
            // English locale.
            map.put("custom_event_language", Locale.getDefault().getLanguage());

            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().shortDetailEvent(context,fromType, event, bean, streamingBean);
        }
    }
    //----------------------------- 短剧播放在线时长 ---------------------------------------
    public void shortDetailOnlineTimeEvent(Context context,String fromType, AnalyticsEvent event, ProgramInfoBean bean, StreamingBean streamingBean, long onlineTime) {
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_code", bean.getCode());
            map.put("custom_event_title", bean.getTitle());
            if(!TextUtils.isEmpty(fromType)){
                map.put("custom_event_fromSource", fromType);
            }else{
                map.put("custom_event_fromSource", "googlePlay");
            }
            //在线播放时长
            map.put("custom_event_online_time", onlineTime+"");
            if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GenresBean genresBean : bean.getGenre()) {
                    stringBuilder.append(genresBean.getName()).append(",");
                }
                map.put("custom_event_type", stringBuilder.toString());
            }
            // As in shortDetailEvent, streamingBean must be non-null here.
            map.put("custom_event_play_name", "" + streamingBean.getSequence());
            map.put("custom_event_language", Locale.getDefault().getLanguage());

            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().shortDetailOnlineTimeEvent(context,fromType, event, bean, streamingBean,onlineTime);
        }
    }
    //----------------------------- 登录 ---------------------------------------
    public void loginEvent(Context context, AnalyticsEvent event, String loginType) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_type", loginType);// 登入方式的类型
            map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            AppsFlyerTracker.getInstance().loginEvent(context, event, loginType);
    }
    //----------------------------- 登录 ---------------------------------------
    public void loginFailureEvent(Context context, AnalyticsEvent event, String loginType,String content) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_type", loginType);
            map.put("custom_event_desc", content);
            // The device id goes under custom_event_device here, while crashEvent uses
            // custom_event_deviceId.
            map.put("custom_event_device", DeviceUtils.getUniqueDeviceId());
            map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
            // The failure description content reaches only Umeng; AppsFlyer receives just the
            // login type.
            AppsFlyerTracker.getInstance().loginFailureEvent(context, event, loginType);
    }

    //----------------------------- like ---------------------------------------
    public void LikeEvent(Context context, AnalyticsEvent event, ProgramInfoBean bean) {//com.lanneto.focoShort.bean.programs.ProgramInfoBean
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_code", bean.getCode());
            map.put("custom_event_title", bean.getTitle());
            if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GenresBean genresBean : bean.getGenre()) {
                    stringBuilder.append(genresBean.getName()).append(",");
                }
                map.put("custom_event_type", stringBuilder.toString());
            }
            // Program fields are collected before the user check. If no user is cached, that map
            // is discarded and nothing is reported.
            UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
            if (userInfoBean != null) {
                map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
                map.put("custom_event_userId", userInfoBean.getName());
                map.put("custom_event_language", Locale.getDefault().getLanguage());
                // custom_event_like is always "0", whatever the actual like state is.
                map.put("custom_event_like", "0");
                MobclickAgent.onEvent(context, event.getItem_name(), map);
                AppsFlyerTracker.getInstance().LikeEvent(context, event, bean);
            }
        }
    }

    //----------------------------- fav ---------------------------------------
    public void FavEvent(Context context, AnalyticsEvent event, ProgramInfoBean bean) {//com.lanneto.focoShort.bean.programs.ProgramInfoBean
        if (bean != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_code", bean.getCode());
            map.put("custom_event_title", bean.getTitle());
            if (bean.getGenre() != null && !bean.getGenre().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GenresBean genresBean : bean.getGenre()) {
                    stringBuilder.append(genresBean.getName()).append(",");
                }
                map.put("custom_event_type", stringBuilder.toString());
            }
            // FavEvent needs both a bean and a cached user, like LikeEvent.
            UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
            if (userInfoBean != null) {
                map.put("custom_event_userId", userInfoBean.getName());
                map.put("custom_event_language", Locale.getDefault().getLanguage());
                // custom_event_fav is always "0". Unlike LikeEvent, no custom_event_time is added.
                map.put("custom_event_fav", "0");
                MobclickAgent.onEvent(context, event.getItem_name(), map);
                AppsFlyerTracker.getInstance().FavEvent(context, event, bean);
            }
        }
    }

    //----------------------------- 总在线时长 ---------------------------------------
    public void useAppTimeEvent(Context context, AnalyticsEvent event, String time) {
        // The duration string is passed through unparsed. This event goes only to Umeng, never to
        // AppsFlyer, and only when a user is cached.
        Map<String, String> map = new HashMap<>();
        map.put("custom_event_day_duration", time);
        map.put("custom_event_language", Locale.getDefault().getLanguage());
        UserInfoBean bean = UserCacheManager.getInstance().getCacheUser();
        if (bean != null) {
            map.put("custom_event_userId", bean.getName());
            // ShowDateMonthToStr is used here instead of ShowDateToStr, giving a date stamp for
            // the daily total rather than an event time.
            map.put("custom_event_date", DateUtils.ShowDateMonthToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
        }
    }
    //----------------------------- 总使用次数 ---------------------------------------
    public void useAppCountEvent(Context context, AnalyticsEvent event, String time) {
        Map<String, String> map = new HashMap<>();
        // The parameter named time holds the daily use count, stored under custom_event_day_count.
        // Like useAppTimeEvent, this event is Umeng-only and needs a cached user.
        map.put("custom_event_day_count", time);
        map.put("custom_event_language", Locale.getDefault().getLanguage());
        UserInfoBean bean = UserCacheManager.getInstance().getCacheUser();
        if (bean != null) {
            map.put("custom_event_userId", bean.getName());
            map.put("custom_event_date", DateUtils.ShowDateMonthToStr(System.currentTimeMillis()));
            MobclickAgent.onEvent(context, event.getItem_name(), map);
        }
    }

    public void logEvent(Context context, AnalyticsEvent event) {
        Map<String, String> map = new HashMap<>();
        // The item name is used both as the event id and as the single custom_event_param value.
        // No user or time fields are added.
        map.put("custom_event_param", event.getItem_name());
        MobclickAgent.onEvent(context, event.getItem_name(), map);
        AppsFlyerTracker.getInstance().logEvent(context, event);
    }
    //-------------------------广告事件-----------------------------------------------------
    public void pangleAdEvent(Context context, AnalyticsEvent event, String action, String named) {
        // Only this method checks context for null; a null context sends nothing. All other
        // methods pass context straight to MobclickAgent.
        if (context != null) {
            Map<String, String> map = new HashMap<>();
            map.put("custom_event_language", Locale.getDefault().getLanguage());
            map.put("custom_event_content", action);
            map.put("custom_event_fromSource", named);
            UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
            if (userInfoBean != null) {
                map.put("custom_event_userId", userInfoBean.getName());
                map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
                // Ad events reach only Umeng, and only when a user is cached.
                MobclickAgent.onEvent(context, event.getItem_name(), map);
            }
        }
    }
    //------------------------- 开启 ----------------------------------------------------
    public void AppActiveEvent(Context context, AnalyticsEvent event, String action, String fromType) {
        Map<String, String> map = new HashMap<>();
        map.put("custom_event_language", Locale.getDefault().getLanguage());
        // action is stored under custom_event_af, and fromType is passed through with no
        // "googlePlay" default.
        map.put("custom_event_af", action);
        map.put("custom_event_fromSource", fromType);
        UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
        if (userInfoBean != null) {
            map.put("custom_event_userId", userInfoBean.getName());
            map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
            // App-open events are Umeng-only and are dropped when no user is cached.
            MobclickAgent.onEvent(context, event.getItem_name(), map);
        }
    }
    //------------------------- bannerEvent ----------------------------------------------------
    public void bannerEvent(Context context, AnalyticsEvent event, String content) {
        // Banner events have no null or user checks. content is stored under custom_event_code and
        // forwarded unchanged to AppsFlyer.
        Map<String, String> map = new HashMap<>();
        map.put("custom_event_code", content);
        map.put("custom_event_time", DateUtils.ShowDateToStr(System.currentTimeMillis()));
        MobclickAgent.onEvent(context, event.getItem_name(), map);
        AppsFlyerTracker.getInstance().bannerEvent(context, event, content);
    }
}
