/*
 * Holds three native clients made by DmcLib behind one shared instance, and returns -1 or an empty
 * string whenever a client is missing or its call throws. loadMgJniClient must run first; it
 * creates the clients and registers the tracker as the player client's log callback. Native errors
 * come back through nhoR0W4k2Y, which reports them once for each entry added with addEvent.
 * postLogData sends one error bean, as JSON, through the API client.
 */
package player;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.zenvovia.framework.mvvm.bean.ErrorPlay;
import com.zenvovia.framework.mvvm.bean.error.ReqErrorBean;
import com.zenvovia.framework.mvvm.util.LiveEventSender;

import dmcLib.CallJnLog;
import dmcLib.Cd6dCG;
import dmcLib.DmcLib;
import dmcLib.F4luTB;
import dmcLib.MpTxzw;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import event.EventKeys;

public final class StatsTracker implements CallJnLog {
    /**
     * Any value above zero makes loadMgJniClient throw, so a second load attempt fails while this
     * stays raised.
     */
    public static int loadCount = 0;
    /**
     * Null until loadMgJniClient assigns them; volatile so other threads see the assigned clients.
     */
    public volatile Cd6dCG apiClient;
    public volatile MpTxzw streamClient;
    public volatile F4luTB playerClient;
    public static StatsTracker instance = new StatsTracker();
    /**
     * Keyed by the value given to addEvent, so adding the same value again replaces its event name
     * instead of adding a second report target.
     */
    public Map<String, String> events = new HashMap<>();

    public static StatsTracker get() {
        return instance;
    }

    /**
     * All three clients are created and the callback is registered before loadCount rises, so if
     * any of these calls throws, loadCount stays 0 and a later call can try again.
     */
    static public StatsTracker loadMgJniClient() throws Exception {
        if (loadCount > 0) {
            throw new Exception("mgClient already loaded");
        }
        instance.playerClient = DmcLib.newF4luTB();
        instance.streamClient = DmcLib.newMpTxzw();
        instance.apiClient = DmcLib.newCd6dCG();
        instance.playerClient.zdHjUJFtz8(instance);
        loadCount++;
        return instance;
    }

    public void addEvent(String value, String eventName) {
        if (events != null) events.put(value, eventName);
    }

    /**
     * Gives an empty string both when the player client is absent and when its call throws, so
     * callers cannot tell either case from an empty result.
     */
    public String mkSumStrings(String m) {
        try {
            if (playerClient != null) {
                return playerClient.t5KpJHnfX9(m);
            }
        } catch (Exception ys) {
        }
        return "";
    }

    @Override
    public void p4oU8TvPzj(String code, String reason) {
    }

    // Reports a native error to every registered event as an ErrorPlay live event.
    @Override
    public void nhoR0W4k2Y(String code, String reason) {
        // Entries with a null or empty event name are skipped. With two named entries, one native
        // error sends two ErrorPlay events that share the same code and reason but carry different
        // keys.
        if (events != null && !events.isEmpty()) {
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) events.entrySet()) {
                if (entry != null) {
                    String eventName = entry.getValue();
                    if (!TextUtils.isEmpty(eventName)) {
                        ErrorPlay errorPlay = new ErrorPlay();
                        errorPlay.setKey(entry.getKey());
                        errorPlay.setEventName(eventName);
                        errorPlay.setCode(code);
                        errorPlay.setReason(reason);
                        LiveEventSender.sendLiveEvent(errorPlay, EventKeys.ERROR_PLAY);
                    }
                }
            }
        }
    }

    /**
     * The start and reset methods are synchronized on the tracker, so none of them runs while
     * another is running; each yields -1 if its client is null or throws.
     */
    synchronized public long startAPI(String id, String endpoint) {
        long r = -1;
        try {
            if (apiClient != null) {
                r = apiClient.t41ZclU2Zh(id, endpoint);
            }
        } catch (Exception ys) {
        }
        return r;
    }

    synchronized public long startPlay(String id, String endpoint) {
        long r = -1;
        try {
            if (streamClient != null) {
                r = streamClient.e2XkR0pOkH(id, endpoint);
            }
        } catch (Exception ys) {
        }
        return r;
    }

    synchronized public long resetProxy(String id, String endpoint) {
        long r = -1;
        try {
            if (playerClient != null) {
                r = playerClient.m3yB5570C0(id, endpoint);
            }
        } catch (Exception ys) {
        }
        return r;
    }

    public boolean isOpened() {
        F4luTB client = playerClient;
        return client != null && client.m4OtFHO3s9();
    }

    /**
     * Each getter starts from a sentinel (-1, or an empty string in getPlay) and keeps it when its
     * client is null or the call throws.
     */
    public long getVod() {
        long v = -1;
        try {
            if (playerClient != null) {
                v = playerClient.alaLct9uTD();
            }
        } catch (Exception ys) {
        }
        return v;
    }

    public long getLive() {
        long v = -1;
        try {
            if (playerClient != null) {
                v = playerClient.v1vGmpBgWh();
            }
        } catch (Exception ys) {
        }
        return v;
    }

    public String getPlay() {
        String v = "";
        try {
            if (playerClient != null) {
                v = playerClient.t3QTsdNI14();
            }
        } catch (Exception ys) {
        }
        return v;
    }

    public long getAPI() {
        long v = -1;
        try {
            if (apiClient != null) {
                v = apiClient.o3AO7Ilzrp();
            }
        } catch (Exception ys) {
        }
        return v;
    }

    public long getRes() {
        long v = -1;
        try {
            if (playerClient != null) {
                v = playerClient.p1rBPybYfJ();
            }
        } catch (Exception ys) {
        }
        return v;
    }

    /**
     * Only one bean is sent, checked in the order getErrorBean, then live, then VOD. If all three
     * are null, the JSON stays empty and nothing is posted.
     */
    public void postLogData(ReqErrorBean data) {
        String errorData = "";
        if (data.getErrorBean() != null) {
            errorData = GsonUtils.toJson(data.getErrorBean());
        } else if (data.getLiveErrorBean() != null) {
            errorData = GsonUtils.toJson(data.getLiveErrorBean());
        } else if (data.getVodErrorBean() != null) {
            errorData = GsonUtils.toJson(data.getVodErrorBean());
        }
        if (!TextUtils.isEmpty(errorData) && apiClient != null) {
            apiClient.oiBGXjwCBK(data.getReqUrl(), errorData);
        }
    }
}
