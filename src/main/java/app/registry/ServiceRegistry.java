/*
 * Builds one shared object for each service type when the class is first initialized, and hands
 * those objects out through static getters. The constructor first creates every object into a
 * local variable, choosing a version helper from the running Android API level. It then copies
 * them all into final fields. Every static getter reads from the single INSTANCE, so all callers
 * of the getters share the same objects. No getter creates anything or checks for null.
 */
package app.registry;

import android.os.Build;

import util.Signals;
import util.BaseVersionHelper;
import util.Api24VersionHelper;
import util.HttpClient;
import util.Api26VersionHelper;
import util.Api28VersionHelper;
import util.Api30VersionHelper;
import util.VersionHelper;
import util.InAppBrowser;
import util.SharedPrefs;
import logging.Logger;
import util.SessionState;

import providers.AdIdProvider;
import providers.DefaultAdIdProvider;

import com.google.android.gms.ads.internal.overlay.k0_2;
import com.google.android.gms.ads.internal.overlay.z_2;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.f00;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.gn0;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.mb0;
import com.google.android.gms.internal.ads.na2;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.oa2;
import com.google.android.gms.internal.ads.on0;
import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.vm0;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.y00;
import com.google.android.gms.internal.ads.ys0;

/**
 * The class is final, so it cannot be subclassed. Its fields are final too, so the set of services
 * is fixed once construction finishes.
 */
public final class ServiceRegistry {

    /**
     * Created during static initialization, which the JVM runs once and guards against concurrent
     * access, so the first use of any getter builds every service. If any constructor below
     * throws, class initialization fails and later uses of this class fail as well.
     */
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    // Shared instances
    public final com.google.android.gms.ads.internal.overlay.a_2 overlayInfo;
    public final z_2 overlayPolicy;
    public final Signals signals;
    public final ys0 clientSettings;
    public final vm0 adRequests;
    public final VersionHelper versionHelper;
    public final js webViewSettings;
    public final nm0 mediaState;
    public final SessionState sessionState;
    public final wt trackers;
    public final AdIdProvider adIdProvider;
    public final Utilities utilities;
    public final f00 networkLoader;
    public final y00 timeProvider;
    public final Logger logger;
    public final si0 cookieStore;
    public final gn0 consentManager;
    public final mb0 renderer;
    public final InAppBrowser inAppBrowser;
    public final k0_2 overlayController;
    public final oa2 eventBus;
    public final com.google.android.gms.ads.internal.overlay.f gestureDetector;
    public final com.google.android.gms.ads.internal.overlay.g_2 pauseHandler;
    public final lc0 metadataStore;
    public final SharedPrefs sharedPrefs;
    public final ku clickTracker;
    public final gl0 activityTracker;
    public final HttpClient httpClient;
    public final cq0 adTimer;
    public final on0 reporter;

    /**
     * Public, so other code can build separate registries, but the static getters never see those
     * because they read only INSTANCE. All objects are created before any field is assigned.
     */
    public ServiceRegistry() {
        com.google.android.gms.ads.internal.overlay.a_2 oi = new com.google.android.gms.ads.internal.overlay.a_2();
        z_2 op = new z_2();
        Signals sig = new Signals();
        ys0 cs = new ys0();
        vm0 ar = new vm0();
        // Pick the helper matching the running API level
        BaseVersionHelper apiVer;
        // Checks run from the highest level down, so the first match wins; testing a lower bound
        // first would give newer devices an older helper. For example, SDK_INT 29 fails the 30
        // test and gets Api28VersionHelper, 25 gets Api24VersionHelper, and 23 falls through to
        // BaseVersionHelper.
        int version = Build.VERSION.SDK_INT;
        if (version >= 30) {
            apiVer = new Api30VersionHelper();
        } else if (version >= 28) {
            apiVer = new Api28VersionHelper();
        } else if (version >= 26) {
            apiVer = new Api26VersionHelper();
        } else if (version >= 24) {
            apiVer = new Api24VersionHelper();
        } else {
            apiVer = new BaseVersionHelper();
        }
        js ws = new js();
        nm0 ms = new nm0();
        SessionState session = new SessionState();
        wt trk = new wt();
        // Obtained from DefaultAdIdProvider.getInstance() instead of being built with new, so this
        // holds whatever that call returns and may be the same object other code gets from it.
        AdIdProvider adId = DefaultAdIdProvider.getInstance();
        Utilities util = new Utilities();
        f00 nl = new f00();
        y00 tp = new y00();
        Logger logger = new Logger();
        si0 cookie = new si0();
        gn0 consent = new gn0();
        mb0 rend = new mb0();
        k0_2 overlay = new k0_2();
        InAppBrowser browser = new InAppBrowser();
        com.google.android.gms.ads.internal.overlay.f gesture = new com.google.android.gms.ads.internal.overlay.f();
        com.google.android.gms.ads.internal.overlay.g_2 pause = new com.google.android.gms.ads.internal.overlay.g_2();
        lc0 meta = new lc0();
        SharedPrefs prefs = new SharedPrefs();
        // Built as na2 but stored and exposed as oa2, so callers going through the getter see only
        // the oa2 type.
        oa2 events = new na2();
        ku click = new ku();
        gl0 activity = new gl0();
        HttpClient http = new HttpClient();
        cq0 timer = new cq0();
        on0 rep = new on0();

        // Copying the locals into the final fields in one block keeps each field assigned exactly
        // once. Java's final-field rules then make these values visible to any thread that reads
        // them through INSTANCE after construction.
        overlayInfo = oi;
        overlayPolicy = op;
        signals = sig;
        clientSettings = cs;
        adRequests = ar;
        // The concrete helper chosen above is kept only under the VersionHelper type.
        versionHelper = apiVer;
        webViewSettings = ws;
        mediaState = ms;
        sessionState = session;
        trackers = trk;
        adIdProvider = adId;
        utilities = util;
        networkLoader = nl;
        timeProvider = tp;
        this.logger = logger;
        cookieStore = cookie;
        consentManager = consent;
        renderer = rend;
        inAppBrowser = browser;
        overlayController = overlay;
        this.eventBus = events;
        gestureDetector = gesture;
        pauseHandler = pause;
        metadataStore = meta;
        sharedPrefs = prefs;
        clickTracker = click;
        activityTracker = activity;
        httpClient = http;
        adTimer = timer;
        reporter = rep;
    }

    // Static accessors for the shared instances
    public static com.google.android.gms.ads.internal.overlay.a_2 getOverlayInfo() { return INSTANCE.overlayInfo; }
    /**
     * Each getter returns the field from INSTANCE directly, so repeated calls give the same
     * object, and any state held in it is shared by every caller.
     */
    public static z_2 getOverlayPolicy() { return INSTANCE.overlayPolicy; }
    public static Signals getSignals() { return INSTANCE.signals; }
    public static ys0 getClientSettings() { return INSTANCE.clientSettings; }
    public static vm0 getAdRequests() { return INSTANCE.adRequests; }
    public static VersionHelper getVersionHelper() { return INSTANCE.versionHelper; }
    public static js getWebViewSettings() { return INSTANCE.webViewSettings; }
    public static nm0 getMediaState() { return INSTANCE.mediaState; }
    public static SessionState getSessionState() { return INSTANCE.sessionState; }
    public static wt getTrackers() { return INSTANCE.trackers; }
    public static AdIdProvider getAdIdProvider() { return INSTANCE.adIdProvider; }
    public static Utilities getUtilities() { return INSTANCE.utilities; }
    public static f00 getNetworkLoader() { return INSTANCE.networkLoader; }
    public static y00 getTimeProvider() { return INSTANCE.timeProvider; }
    public static Logger getLogger() { return INSTANCE.logger; }
    public static si0 getCookieStore() { return INSTANCE.cookieStore; }
    public static gn0 getConsentManager() { return INSTANCE.consentManager; }
    public static mb0 getRenderer() { return INSTANCE.renderer; }
    public static InAppBrowser getInAppBrowser() { return INSTANCE.inAppBrowser; }
    public static k0_2 getOverlayController() { return INSTANCE.overlayController; }
    public static oa2 getEventBus() { return INSTANCE.eventBus; }
    public static com.google.android.gms.ads.internal.overlay.f getGestureDetector() { return INSTANCE.gestureDetector; }
    public static com.google.android.gms.ads.internal.overlay.g_2 getPauseHandler() { return INSTANCE.pauseHandler; }
    public static lc0 getMetadataStore() { return INSTANCE.metadataStore; }
    public static SharedPrefs getSharedPrefs() { return INSTANCE.sharedPrefs; }

    /**
     * These getters follow the same pattern as those above. Adding a service means creating a
     * local, assigning its field in the constructor and adding a getter like these.
     */
    public static ku getClickTracker() { return INSTANCE.clickTracker; }
    public static gl0 getActivityTracker() { return INSTANCE.activityTracker; }
    public static HttpClient getHttpClient() { return INSTANCE.httpClient; }
    public static cq0 getAdTimer() { return INSTANCE.adTimer; }
    public static on0 getReporter() { return INSTANCE.reporter; }
}
