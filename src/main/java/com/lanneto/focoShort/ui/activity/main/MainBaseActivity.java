/*
 * Serves as the shared base of the main screen. initData wires event-bus listeners, view-model
 * LiveData and analytics, push and social SDK setup, and a later subclass call to
 * registerLiveEventObservers routes incoming share and install links to the short-video player.
 * Direct links open a program at once through loadSharedProgram. Deferred or first-launch links
 * fill analyticsParams and post delayedShareMsg, so loadSharedSourceProgram runs at most once per
 * instance. One WeakHandler drives the periodic refresh, the delayed share launch and player
 * resets, and onDestroy removes all three message kinds and disposes the Rx chain. Request errors
 * from two paths feed a background ErrorReportQueue that shares one "info" latch.
 */
package com.lanneto.focoShort.ui.activity.main;

import app.dialog.NotificationDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ShortRecommendDialog;
import app.dialog.UpdateAppDialog;
import app.dialog.UserVipDialog;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.IndexFragment;
import app.fragment.ShortVideoFragment;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import app.common.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.base.BasePhoneActivity;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.bean.error.ApiErrorBean;
import com.zenvovia.framework.mvvm.bean.error.ReqErrorBean;
import com.zenvovia.framework.mvvm.util.ActivityStack;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.MainViewModel;
import com.lanneto.focoShort.bean.OpenInstallBean;
import com.lanneto.focoShort.bean.event.OneLinkEvent;
import com.lanneto.focoShort.bean.notification.NotificationBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;
import com.lanneto.focoShort.bean.setting.UserInfoBean;
import com.lanneto.focoShort.bean.vod.ProgramDetailBean;
import com.lanneto.focoShort.ui.shortVideo.ShortVideoPlayAct;
import com.lanneto.focoShort.utlis.firebase.AnalyticsEvent;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdManager;

import app.common.util.AppUtils;
import util.ErrorReportQueue;
import app.common.util.GsonUtil;
import app.common.util.MainPosManager;
import app.common.util.UserCacheManager;

import callback.ApiCallback;

import umeng.AnalyticsManager;
import umeng.AnalyticsTracker;

import app.density.DesignConfig;
import app.density.ScaledResources;

import io.openinstall.api.OpData;
import io.openinstall.api.OpError;
import io.openinstall.api.OpenInstall;
import io.openinstall.api.ResultCallBack;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.binding.MainActBinding;

import io.reactivex.functions.Function;

/**
 * 主页面公共基类
 */
public abstract class MainBaseActivity extends BasePhoneActivity<MainViewModel, MainActBinding> implements OnCompleteListener<String> {
    /**
     * Message code for the periodic view-model refresh; initData posts it first, the handler
     * re-posts it, and onDestroy removes it.
     */
    public final static int REFRESH_INFO = 1000;
    public String[] tabNames;
    /**
     * Built lazily by getResources on the first call; it stays null when createAutoSizeConfig
     * returns null, and the framework resources are then used on every call.
     */
    public ScaledResources customResources;
    /**
     * Created and started in initData and stopped in onDestroy; handlerErrorEvent and
     * handleRequestError both add to it.
     */
    public ErrorReportQueue errorReportQueue;
    /**
     * Latch shared by both error paths: once one "info"-type API error has been queued, later
     * "info" errors are not queued again for the life of this activity.
     */
    public boolean hasShownInfoError = false;
    public long lastRecordTime, lastActiveTime;
    /**
     * Raw map filled by the UDL and GCD link handlers with utmSource, isAppsflyer, fromType and
     * p_id, then sent as the parameters of loadSharedSourceProgram.
     */
    public Map analyticsParams = new HashMap();
    public IndexFragment shareHelper;
    /**
     * Code of the most recent link; loadSharedProgram receives it, and the delayedShareMsg handler
     * passes its current value to loadSharedSourceProgram.
     */
    public String sharedCode;
    /**
     * Matched against each stream's sequence in loadSharedProgram to choose the episode; cleared
     * after each launch.
     */
    public String sharedName;
    /**
     * Target of resetPlayerMsg; while it is null, both the reset message and the tv_play branch of
     * schedulePlayerReset do nothing.
     */
    public ShortVideoFragment videoPlayer;
    public String sourceTag;
    public final int resetPlayerMsg = 201;
    public final int delayedShareMsg = 202;
    /**
     * Set by the first delayedShareMsg handled, so when both UDL and GCD data schedule a launch,
     * only one program opens.
     */
    public boolean isSharedLaunchHandled;
    public List pendingItems = new ArrayList();
    /**
     * Holds the running schedulePlayerReset chain so that a newer call, or onDestroy, can cancel
     * it.
     */
    public Disposable playbackDisposable;
    public int maxRetryCount = 5;
    public String pendingCode;
    public final WeakHandler messageHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case REFRESH_INFO:
                    getViewModel().refresh();
                    // Re-posting after each refresh keeps a loop going from the single post in
                    // initData: 3000 * 60 * 5 = 900000 ms between refreshes until onDestroy
                    // removes REFRESH_INFO.
                    messageHandler.sendEmptyMessageDelayed(REFRESH_INFO, 3000 * 60 * 5L);//每15分钟刷新一次
                    break;
                // Same value as resetPlayerMsg; schedulePlayerReset posts it.
                case 201:
                    if (videoPlayer != null) {
                        videoPlayer.resetPlayer();
                    }
                    break;
                case delayedShareMsg:
                    // The flag is set before the request goes out, so a second delayed message
                    // that arrives while the first request is in flight is already ignored.
                    if (!isSharedLaunchHandled) {
                        isSharedLaunchHandled = true;
                        loadSharedSourceProgram(analyticsParams, sharedCode);
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.act_main_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStateContainer(mBinding.contentLayout);
        // Only code 400 logs the user out. The token is cleared first, and user-info listeners are
        // told 500 ms later, so they read the empty token.
        LiveEventBus.get("KEY_LOGIN_OUT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code.intValue() == 400) {
                    DeviceUtil.saveToken("");
                    LiveEventSender.sendLiveEventDelay("login_out_update", "KEY_UPDATE_USER_INFO", 500);
                }
            }
        });
        // These three listeners are bound to this activity's lifecycle and forward client errors,
        // blur changes and page-time records to the final helpers near the end of the class.
        LiveEventBus.get("KEY_MG_CLIENT_ERROR", ReqErrorBean.class).observe(this, bean -> handleRequestError(bean));
        LiveEventBus.get("KEY_BLUR_CHANGE", Integer.class).observe(this, pageId -> toggleBlurOverlay(pageId));
        LiveEventBus.get("KEY_PAGE_RECORD_TIME", Integer.class).observe(this, onTabIndex -> recordPageDuration(onTabIndex));
        getViewModel().getAppUpdateBeanLiveData().observe(this, new Observer<AppUpdateBean>() {
            @Override
            public void onChanged(AppUpdateBean updateBean) {
                // Example: installed version code 12 and server "13" pass the check; the bean is
                // saved as JSON and handed to MainPosManager whether or not the dialog is shown.
                if (updateBean != null && !TextUtils.isEmpty(updateBean.getVersion_code())) {
                    int versionCode = Integer.parseInt(updateBean.getVersion_code());
                    if (AppUtils.getAppVersionCode() < versionCode) {
                        DeviceUtil.setString("APP_NEW_VERSION", GsonUtil.GsonString(updateBean));
                        // The int stored under this build's file_md5 decides the prompt: a value
                        // of 1 suppresses the dialog, and any other value shows it.
                        int ignored = DeviceUtil.getInt(updateBean.getFile_md5());
                        MainPosManager.getInstance().setAppUpdateBean(updateBean);
                        if (ignored != 1) {
                            String title = String.format(MainBaseActivity.this.getString(R.string.update_title),
                                    updateBean.getVersion());
                            UpdateAppDialog dialog = UpdateAppDialog.toUpdateDialog(updateBean.getUpdate_content(), title);
                            showDialog(dialog);
                        }
                    }
                }
            }
        });
        getViewModel().getNotificationLiveData().observe(this, new Observer<NotificationBean>() {
            @Override
            public void onChanged(NotificationBean notificationBean) {
                // jump_type picks the dialog: "1" shows the VIP page for jump_url, "2" shows a
                // recommendation, "0" shows a plain notice, and any other value shows nothing.
                String jumpType = notificationBean.getJump_type();
                if (TextUtils.equals(jumpType, "1")) {
                    UserVipDialog dialog = UserVipDialog.getInstance(notificationBean.getJump_url());
                    showDialog(dialog);
                    return;
                }
                if (TextUtils.equals(jumpType, "2")) {
                    // The first program of the notification is stored in MainPosManager before
                    // ShortRecommendDialog is created, because the dialog is built with no
                    // arguments.
                    MainPosManager.getInstance().setProgramInfoBean((ProgramInfoBean) notificationBean.getProgram().get(0));
                    ShortRecommendDialog dialog = new ShortRecommendDialog();
                    showDialog(dialog);
                    return;
                }
                if (TextUtils.equals(jumpType, "0")) {
                    NotificationDialog dialog = NotificationDialog.getInstance(notificationBean.getContent(), notificationBean.getTitle());
                    showDialog(dialog);
                }
            }
        });

        // The first_open event is logged only when DeviceUtil reports a first login.
        if (DeviceUtil.getFirstLogin()) {
            AnalyticsManager.getInstance().logEvent(AnalyticsEvent.first_open);
        }
        //15分钟刷新一次
        if (messageHandler != null) {
            // The first post of the refresh loop; the handler re-posts each message after that.
            messageHandler.sendEmptyMessageDelayed(REFRESH_INFO, 3000 * 60 * 5L);//每15分钟刷新一次
        }
        // The null check keeps one running queue if initData runs again on the same instance.
        if (errorReportQueue == null) {
            errorReportQueue = new ErrorReportQueue();
            errorReportQueue.start();
        }
        LiveEventBus.config().enableLogger(false);
        AnalyticsManager.getInstance().init(this);

        // 获取 Firebase Token
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(this);
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getApplicationContext());
        getViewModel().initAppTotal(mContext);
        // The "uminit" pref is written before UMConfigure.init, so this block runs only while the
        // pref is empty; setUmChannel below still runs on every start.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("uminit", ""))) {
            String channel = AppUtils.getChannelByMeta();
            SPUtils.getInstance().put("uminit", "1");
            UMConfigure.init(BaseApplication.Instance, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setCatchUncaughtExceptions(false);
            UMConfigure.setProcessEvent(true);
            UMConfigure.setLogEnabled(false);
            // 设置为自动统计 Page 页面
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        getViewModel().setUmChannel(mContext);
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        // isForeground is kept by onResume and onPause, so a disconnect while the screen is in the
        // background shows no dialog.
        if (isForeground) {
            showDialog(ConfirmDialog.toConfirmDialogOutside(this.getString(R.string.mobile_network_disconnect),
                    this.getString(R.string.ok_btn)));
        }
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }


    /**
     * 注入viewmodel
     */
    @Override
    public MainViewModel obtainAutoViewModel() {
        // A ViewModelProvider scoped to this activity returns the same MainViewModel for repeated
        // calls during its lifetime.
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    /**
     * The two OneLink observers are sticky, so a link event posted before registration is still
     * delivered; the share links forwarded by a re-launched splash arrive while this screen runs.
     */
    public void registerLiveEventObservers() {
        // The in-app code is stored in sharedCode before loading, so later steps that read
        // sharedCode see the same code.
        LiveEventBus.get("KEY_SHARE_VOD_FROM_APP", String.class).observe(this, code -> loadSharedProgram(sharedCode = code));
        // Web intents are not parsed here; OpenInstall extracts the bound data in
        // handleDeepLinkIntent.
        LiveEventBus.get("KEY_SHARE_VOD_FROM_WEB", Intent.class).observe(this, intent -> handleDeepLinkIntent(intent));
        // APP 从 OneLink 打开
        LiveEventBus.get("KEY_UDL_ONE_LINK", OneLinkEvent.class).observeSticky(this, new Observer<OneLinkEvent>() {
            @Override
            public void onChanged(OneLinkEvent event) {
                DeepLinkResult deepLinkResult = event.getDeepLinkResult();
                if (deepLinkResult != null) {
                    handleDeepLinkResult(deepLinkResult);
                }
            }
        });
        //GCD版本
        LiveEventBus.get("KEY_GCD_ONE_LINK", OneLinkEvent.class).observeSticky(this, new Observer<OneLinkEvent>() {
            @Override
            public void onChanged(OneLinkEvent event) {
                Map<String, Object> map = event.getMap();
                // The conversion map is passed on as it is; handleConversionData treats a null map
                // as a failed attribution.
                handleConversionData(map);
            }
        });
    }

    @Override
    public Resources getResources() {
        // Built once and then reused, so the scaled wrapper is not recreated on each getResources
        // call.
        if (customResources == null) {
            DesignConfig paramsConfig = createAutoSizeConfig();
            if (paramsConfig != null) {
                customResources = new ScaledResources(super.getResources(), paramsConfig);
            }
        }
        return (customResources != null) ? customResources : super.getResources();
    }

    public DesignConfig createAutoSizeConfig() {
        // Subclasses may override this; a null return makes getResources fall back to
        // super.getResources().
        return new DesignConfig(360.0F, true);
    }


    /**
     * 处理 DeepLink.
     */
    public void handleDeepLinkResult(DeepLinkResult deepLinkResult) {
        // Only a FOUND result is handled; other statuses end here with no event and no launch.
        if (deepLinkResult.getStatus() == DeepLinkResult.Status.FOUND) {
            final DeepLink deepLink = deepLinkResult.getDeepLink();
            if (deepLink != null) {
                Boolean isDeferred = deepLink.isDeferred();
                // A null isDeferred is handled like false and takes the direct branch below.
                if (isDeferred != null && isDeferred) {
                    String subCode = deepLink.getStringValue("deep_link_sub1");
                    if (!TextUtils.isEmpty(subCode)) {
                        // The deep-link value is used as the source; example: an empty value with
                        // deep_link_sub1 "A1" records utmSource "appsflyer" and p_id "A1".
                        String utmSource = deepLink.getDeepLinkValue();
                        if (TextUtils.isEmpty(utmSource))
                            utmSource = "appsflyer";
                        analyticsParams.put("utmSource", utmSource);
                        analyticsParams.put("isAppsflyer", "Appsflyer");
                        analyticsParams.put("fromType", "UDL");
                        analyticsParams.put("p_id", subCode);
                        if (messageHandler != null) {
                            // The launch goes through delayedShareMsg after 100 ms rather than a
                            // direct call, so the isSharedLaunchHandled latch also covers it.
                            messageHandler.sendEmptyMessageDelayed(delayedShareMsg, 100L);
                        }
                        String json = GsonUtil.GsonString(analyticsParams);
                        AnalyticsTracker.getInstance().AppActiveEvent(mContext, AnalyticsEvent.app_active_event, json, "UDL");
                    }
                } else {
                    // Direct links use af_sub1 as the program code and open at once through
                    // loadSharedProgram, with no analytics event.
                    String afSub1 = deepLink.getAfSub1();
                    if (!TextUtils.isEmpty(afSub1)) {
                        sharedCode = afSub1;
                        loadSharedProgram(sharedCode);
                    }
                }
            }
        }
    }

    //    处理 OpenInstall 深度链接
    public void handleDeepLinkIntent(Intent intent) {
        OpenInstall.getInstance().handleDeepLink(intent,
                new ResultCallBack<OpData>() {
                    @Override
                    public void onResult(OpData opData) {
                        // The bind data is JSON for OpenInstallBean; a program loads only when the
                        // parsed bean has a non-empty type, and its code becomes sharedCode.
                        final String bindData = opData.getBindData();
                        if (!TextUtils.isEmpty(bindData)) {
                            OpenInstallBean bean = GsonUtil.GsonToBean(bindData, OpenInstallBean.class);
                            if (bean != null && !TextUtils.isEmpty(bean.getType())) {
                                sharedCode = bean.getCode();
                                loadSharedProgram(sharedCode);
                            }
                        }
                    }

                    @Override
                    public void onError(OpError e) {
                    }
                });
    }

    public void loadSharedProgram(String code) {
        // A null or empty code sends no request.
        if (!TextUtils.isEmpty(code)) {
            getViewModel().shareDetail(code, new ApiCallback<ProgramDetailBean>() {
                @Override
                public void OnApiData(ProgramDetailBean programDetailBean) {
                    if (programDetailBean != null) {
                        final ProgramInfoBean program = programDetailBean.getProgram();
                        if (program != null) {
                            //进入播放也
                            ActivityStack.finishActivity(ShortVideoPlayAct.class);
                            MainPosManager.getInstance().setProgramInfoBean(program);
                            Intent intent = new Intent(mContext, ShortVideoPlayAct.class);
                            intent.putExtra("KEY_VOD_CODE", program.getCode());
                            intent.putExtra("KEY_VOD_FROM_SOURCE", "Web_Share");
                            // Example: sharedName "3" picks the stream with sequence 3. If several
                            // streams match, the last one wins; if none match, no KEY_STREAM_CODE
                            // is added.
                            for (StreamingBean streaming : programDetailBean.getStreaming()) {
                                if (TextUtils.equals(sharedName, String.valueOf(streaming.getSequence()))) {
                                    intent.putExtra("KEY_STREAM_CODE", streaming.getCode());
                                }
                            }
                            // The name belongs to this link only; later links without one leave
                            // the episode to the player.
                            sharedName = null;
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 处理 AppsFlyer 转化数据
     */
    public void handleConversionData(Map<String, Object> conversionData) {
        if (conversionData != null) {
            // All three keys must be present; if any is missing, a failure event prefixed
            // "Organic:" is logged and nothing opens.
            if (!conversionData.containsKey("media_source") || !conversionData.containsKey("is_first_launch") || !conversionData.containsKey("af_sub1")) {
                Map map = new HashMap();
                UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
                if (userInfoBean != null)
                    map.put("u_id", userInfoBean.getName());
                // The fromSource is af_status when that key exists, and "Organic" otherwise.
                if (conversionData.containsKey("af_status")) {
                    map.put("fromSource", conversionData.get("af_status"));
                } else {
                    map.put("fromSource", "Organic");
                }
                map.put("fromType", "GCD");
                String json = GsonUtil.GsonString(map);
                AnalyticsTracker.getInstance().AppActiveEvent(mContext, AnalyticsEvent.app_active_failure_event, "Organic:" + json, "GCD");
                return;
            }
            Boolean isFirst = (Boolean) conversionData.get("is_first_launch");
            // Only a first launch opens a program; false or null falls through to the "failure:"
            // event at the end.
            if (isFirst != null && isFirst) {
                String utmSource = (String) conversionData.get("media_source");
                String code = (String) conversionData.get("af_sub1");
                // On a first launch with an empty af_sub1, the method returns with neither an
                // event nor a launch.
                if (!TextUtils.isEmpty(code)) {
                    analyticsParams.put("utmSource", utmSource);
                    analyticsParams.put("isAppsflyer", "Appsflyer");
                    analyticsParams.put("p_id", code);
                    analyticsParams.put("fromType", "GCD");
                    if (messageHandler != null) {
                        messageHandler.sendEmptyMessageDelayed(delayedShareMsg, 100L);
                    }
                    String json = GsonUtil.GsonString(analyticsParams);
                    AnalyticsTracker.getInstance().AppActiveEvent(mContext, AnalyticsEvent.app_active_event, json, "GCD");
                }
                return;
            }
        }
        // Reached for a null map, or when all keys are present but is_first_launch is not true;
        // example: is_first_launch false logs "failure:" plus
        // {"fromSource":"Organic","fromType":"GCD"}, along with u_id for a cached user.
        Map map = new HashMap();
        UserInfoBean userInfoBean = UserCacheManager.getInstance().getCacheUser();
        if (userInfoBean != null)
            map.put("u_id", userInfoBean.getName());
        map.put("fromSource", "Organic");
        map.put("fromType", "GCD");
        String json = GsonUtil.GsonString(map);
        AnalyticsTracker.getInstance().AppActiveEvent(mContext, AnalyticsEvent.app_active_failure_event, "failure:" + json, "GCD");
    }


    @Override
    public void handlerErrorEvent(ErrorEvent errorEvent) {
        super.handlerErrorEvent(errorEvent);
        // On an invalid token, the token is cleared before the user-info, recommend and favourite
        // channels are notified, so listeners reload as a logged-out user.
        if (AppUtils.isTokenInvalid(errorEvent)) {
            DeviceUtil.saveToken("");
            LiveEventSender.sendLiveEvent("server_token", "KEY_UPDATE_USER_INFO");
            // The recommend list is refreshed unless AppUtils.filterPaths matches this error
            // against "hub/for-you".
            if (!AppUtils.filterPaths(errorEvent, "hub/for-you")) {
                LiveEventSender.sendLiveEvent("server_token", "KEY_RECOMMEND_UPDATE_SHORT_VOD");
            }
            //更新收藏列表
            LiveEventSender.sendLiveEvent("server_token", "KEY_UPDATE_FAVOURITE");
        }
        if (errorEvent.getApiErrorBean() != null) {
            ReqErrorBean reqErrorBean = AppUtils.buildApiReqError(errorEvent.getApiErrorBean());
            // Only the first "info"-type API error is queued; every error still builds
            // reqErrorBean.
            if (TextUtils.equals(errorEvent.getApiErrorBean().getType(), "info") && !hasShownInfoError) {
                hasShownInfoError = true;
                if (errorReportQueue != null) {
                    errorReportQueue.add(reqErrorBean);
                }
            }
        }
    }

    public void perAds() {
        AdManager.get();
    }


    /**
     * Unlike loadSharedProgram, this passes the analytics map to shareSourceDetail, tags the
     * source "Google_Play_Store" and picks no stream.
     */
    public void loadSharedSourceProgram(Map map, String sharedCode) {
        getViewModel().shareSourceDetail(map, sharedCode, new ApiCallback<ProgramDetailBean>() {
            @Override
            public void OnApiData(ProgramDetailBean programDetailBean) {
                if (programDetailBean != null) {
                    final ProgramInfoBean program = programDetailBean.getProgram();
                    if (program != null) {
                        //进入播放也
                        ActivityStack.finishActivity(ShortVideoPlayAct.class);
                        MainPosManager.getInstance().setProgramInfoBean(program);
                        Intent intent = new Intent(mContext, ShortVideoPlayAct.class);
                        intent.putExtra("KEY_VOD_CODE", program.getCode());
                        intent.putExtra("KEY_VOD_FROM_SOURCE", "Google_Play_Store");
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // An interstitial show is requested on every resume, but only while the activity is
        // neither finishing nor destroyed.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            AdManager.get().showInterstitialAd(mActivity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the error queue and removes every delayed message kind so no refresh, reset or
        // share launch fires after destroy.
        if (errorReportQueue != null) {
            errorReportQueue.stop();
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(REFRESH_INFO);
            messageHandler.removeMessages(resetPlayerMsg);
            messageHandler.removeMessages(delayedShareMsg);
        }
        if (playbackDisposable != null && !playbackDisposable.isDisposed()) {
            playbackDisposable.dispose();
        }
        MainPosManager.getInstance().onDestroy();
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
    }

    public final void toggleBlurOverlay(Integer pageId) {
        // A pageId of 1 blurs the root layout; any other value removes the blur view.
        if (pageId == 1) {
            doDialogBlur(getBinding().rootLayout);
            return;
        }
        removeDialogBlurView();
    }

    public final void recordPageDuration(Integer onTabIndex) {
        // The view model computes and saves the duration from its own state.
        getViewModel().calculateAndSaveDuration(mContext);
    }

    public void schedulePlayerReset(String newState) {
        // Cancelling the previous chain and any pending reset makes only the latest call take
        // effect.
        if (playbackDisposable != null && !playbackDisposable.isDisposed()) {
            playbackDisposable.dispose();
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(resetPlayerMsg);
        }
        // Timing: the pause/resume event is sent right away on a computation thread, onNext runs
        // on the main thread 500 ms later, and a tv_play reset fires about 1000 ms after the call.
        Observable.just(newState)
                .subscribeOn(Schedulers.computation())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String homeState) throws Exception {
                        LiveEventSender.sendLiveEvent(0, "KEY_HOME_SHORT_ON_PAUSE_OR_RESUME");
                        return Observable.just(homeState);
                    }
                })
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        playbackDisposable = disposable;
                    }

                    @Override
                    public void onNext(String newState) {
                        // Only the "tv_play" state schedules a reset; any other state only sends
                        // the pause/resume event.
                        if (TextUtils.equals(newState, "tv_play")) {
                            if (videoPlayer != null && messageHandler != null) {
                                messageHandler.removeMessages(resetPlayerMsg);
                                messageHandler.sendEmptyMessageDelayed(resetPlayerMsg, 500);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // Disposing on completion leaves playbackDisposable disposed, so the next
                        // call skips its own dispose.
                        if (playbackDisposable != null && !playbackDisposable.isDisposed()) {
                            playbackDisposable.dispose();
                        }
                    }
                });
    }

    public final void handleRequestError(ReqErrorBean errorMessage) {
        // Two shapes arrive here: a wrapper whose ApiErrorBean carries an API log, and a raw
        // request error with no ApiErrorBean.
        if (errorMessage != null) {
            ApiErrorBean apiErrorBean = errorMessage.getErrorBean();
            if (apiErrorBean != null) {
                if (apiErrorBean.getApiLog() != null) {
                    ReqErrorBean reqError = AppUtils.buildApiReqError(apiErrorBean.getApiLog());
                    // The same latch as handlerErrorEvent applies, so one "info" error is queued
                    // across both paths.
                    if (TextUtils.equals(apiErrorBean.getApiLog().getType(), "info") && !hasShownInfoError) {
                        hasShownInfoError = true;
                        if (errorReportQueue != null) {
                            errorReportQueue.add(reqError);
                        }
                    }
                }
            } else {
                // Raw request errors with no ApiErrorBean are queued every time, without the
                // "info" latch.
                if (errorReportQueue != null) {
                    errorReportQueue.add(errorMessage);
                }
            }
        }
    }
}
