/*
 * Each public method builds a string-to-string parameter map for one kind of user event and passes
 * it, with the event, to the private send step, which writes both to the log through Timber. init
 * must run first with any Context. Until then context is null and send drops every event without
 * an error. LinkedHashMap keeps insertion order, so the logged map lists keys in the order they
 * were put.
 */
package umeng;

import android.content.Context;

import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Firebase-style event log, called beside AnalyticsTracker. Each call builds the event's parameter
 * map; with no Firebase Analytics SDK in the build, the event is written to the log.
 */
public class AnalyticsManager {

    /**
     * Created eagerly when the class loads; every caller shares this one instance and the context
     * that init stores in it.
     */
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    /**
     * Holds the application context rather than the caller's, so the singleton keeps no Activity
     * alive; it stays null until init runs.
     */
    private Context context;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void logEvent(AnalyticsEvent event) {
        // An event with no parameters still goes out, with an empty map that logs as {}.
        send(event, new LinkedHashMap<>());
    }

    public void logEvent(AnalyticsEvent event, String desc) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("desc", desc);
        send(event, map);
    }

    /**
     * FavEvent and LikeEvent send the same two program keys; only the event argument tells them
     * apart in the log.
     */
    public void FavEvent(AnalyticsEvent event, ProgramInfoBean bean) {
        send(event, program(bean));
    }

    public void LikeEvent(AnalyticsEvent event, ProgramInfoBean bean) {
        send(event, program(bean));
    }

    public void bannerEvent(AnalyticsEvent event, String code) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("program_code", code);
        send(event, map);
    }

    public void deleteUserEvent(AnalyticsEvent event, String status) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("status", status);
        send(event, map);
    }

    public void loginEvent(AnalyticsEvent event, String loginType) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("login_type", loginType);
        send(event, map);
    }

    public void loginEvent(AnalyticsEvent event, String loginType, UserInfoBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("login_type", loginType);
        // A null user still sends the event, just without the user_name key.
        if (bean != null) {
            map.put("user_name", bean.getName());
        }
        send(event, map);
    }

    public void loginFailureEvent(AnalyticsEvent event, String loginType) {
        // A failed login logs the same single login_type key as the two-argument loginEvent; only
        // the event passed in marks it as a failure.
        loginEvent(event, loginType);
    }

    public void searchEvent(AnalyticsEvent event, String content) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("search_term", content);
        send(event, map);
    }

    public void shareEvent(AnalyticsEvent event, ProgramInfoBean bean, String appName, String shareType) {
        // The program keys come first, then app_name and share_type, so the logged map reads
        // program_code, program_title, app_name, share_type.
        Map<String, String> map = program(bean);
        map.put("app_name", appName);
        map.put("share_type", shareType);
        send(event, map);
    }

    public void shortDetailEvent(AnalyticsEvent event, String fromType, ProgramInfoBean bean, StreamingBean streamingBean) {
        Map<String, String> map = program(bean);
        map.put("from_type", fromType);
        // sequence is added only when a streaming item is given; its int is logged as text, so 3
        // becomes "3".
        if (streamingBean != null) {
            map.put("sequence", String.valueOf(streamingBean.getSequence()));
        }
        send(event, map);
    }

    /**
     * Returns a new mutable map on each call so that callers can add their own keys; a null bean
     * gives an empty map, not null.
     */
    private Map<String, String> program(ProgramInfoBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        if (bean != null) {
            map.put("program_code", bean.getCode());
            map.put("program_title", bean.getTitle());
        }
        return map;
    }

    private void send(AnalyticsEvent event, Map<String, String> params) {
        // Both cases discard the event silently, so a missing init shows up only as absent log
        // lines.
        if (context == null || event == null) {
            return;
        }
        Timber.i("event %s %s", event.getItem_name(), params);
    }
}
