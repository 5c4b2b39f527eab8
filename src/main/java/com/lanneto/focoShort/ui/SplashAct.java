/*
 * Runs the launch screen: it starts the OpenInstall SDK, reads share data from the launching
 * intent, then either hands a re-launched intent to the running app and closes, or runs the full
 * launch flow. The full flow picks a themed splash image or a loading layout on a background
 * thread, then checks the saved update record and starts the local API. Only when that succeeds
 * does a once-per-second countdown start through the handler. The countdown, the skip click and
 * the shared shareCode and shareName fields all end in navigateToMain, which opens MainAct and
 * closes this screen.
 */
package com.lanneto.focoShort.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.base.BaseNormalActivity;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.OpenInstallBean;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;
import com.lanneto.focoShort.bean.setting.SplashData;
import com.lanneto.focoShort.ui.activity.login.SignInAct;
import com.lanneto.focoShort.ui.activity.main.MainAct;

import app.common.util.PosterLoader;
import app.common.util.GsonUtil;
import app.common.util.ThemeManager;

import io.openinstall.api.OpData;
import io.openinstall.api.OpError;
import io.openinstall.api.OpenInstall;
import io.openinstall.api.ResultCallBack;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import app.binding.LoadingLayoutBaseBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.network.ApiRequestInterceptor;
import net.torbeto.RetryErrorInterceptor;
import player.StatsTracker;
import com.lzy.okhttputils.OkHttpUtils;
import io.reactivex.schedulers.Schedulers;
import network.NetworkConstants;

/**
 * 启动页
 */
public class SplashAct extends BaseNormalActivity<LoadingLayoutBaseBinding> {
    /**
     * Starts at 3 but loadSplashAd replaces it with the theme display time when a splash image
     * exists, so it must be set before checkUpdateAndStartServer shows it.
     */
    public int countdownSeconds = 3;//打开广告后倒计时n秒
    public static int splashDelayMillis = 1000;//倒计时间隔(毫秒)
    public String shareCode;//分享码
    /**
     * Defaults to "1" so navigateToMain sends it even without a link; a focoshort link overwrites
     * it and may set it to null when the name parameter is missing.
     */
    public String shareName = "1"; //分享名称
    //102: 倒计时减一秒; 103: 停止倒计时
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 102 is one countdown tick and reschedules itself; 103 cancels pending ticks
            // and navigates only if the count has already reached zero.
            int what = msg.what;
            if (what != 102) {
                if (what == 103) {
                    if (handler != null) {
                        handler.removeMessages(102);
                    }
                    if (countdownSeconds <= 0) {
                        navigateToMain();
                    }
                }
            } else {
                // Worked run with 3: the start shows "3s", ticks after 1, 2 and 3 seconds give 2
                // ("2s"), 1 ("1s") and 0 (label hidden, navigateToMain). A splash display time of
                // 0 gives -1 on the first tick, which also navigates.
                countdownSeconds = countdownSeconds - 1;
                if (countdownSeconds >= 1) {
                    getBinding().tvSecondUnit.setVisibility(View.VISIBLE);
                    getBinding().tvSecondUnit.setText(countdownSeconds + "s");
                } else {
                    getBinding().tvSecondUnit.setVisibility(View.GONE);
                }
                if (countdownSeconds <= 0) {
                    navigateToMain();
                    return false;
                }
                // Every tick before zero queues the next one; ticking also stops when the skip
                // click or onDestroy removes message 102 and clears the handler.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(102, splashDelayMillis);
                }
            }
            // Returning false marks the message as not fully consumed by this callback.
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.act_splash_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // If start throws IllegalStateException the SDK is initialized with the application
            // context and started again; when context is null there is no retry.
            OpenInstall.getInstance().start(this);
        } catch (IllegalStateException e) {
            if (context != null) {
                OpenInstall.initialize(context.getApplicationContext());
                OpenInstall.getInstance().start(this);
            }
        }
        if (getIntent() != null) {
            String scheme = getIntent().getScheme();
            // For the lv04j9 scheme the whole intent is forwarded as KEY_SHARE_VOD_FROM_TIKTOK,
            // but only while SignInAct reports the sign-in page is open.
            if (TextUtils.equals(scheme, "lv04j9")) {
                if (SignInAct.isSignInPage) {//是否在登录页面
                    LiveEventSender.sendLiveEvent(getIntent(), "KEY_SHARE_VOD_FROM_TIKTOK");
                }
            } else if (TextUtils.equals(scheme, "focoshort")) {
                Uri data = getIntent().getData();
                if (data != null) {
                    // Both values come from the link query; a missing parameter yields null, which
                    // navigateToMain then skips.
                    shareCode = data.getQueryParameter("code");
                    shareName = data.getQueryParameter("name");
                }
            }
        }
        //启动页被带到前台时只处理Scheme
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // A re-launched screen only forwards share data and finishes, so no splash, update
            // check or countdown runs a second time.
            handleSchemeLaunch();
            return;
        }

        // Normal cold start: deep-link lookup when needed, then splash, update check, local API
        // and countdown in that order.
        startLaunchFlow();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        getBinding().tvSecondUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    // Clearing the handler stops further ticks and also stops
                    // checkUpdateAndStartServer from scheduling the first tick if it finishes
                    // later.
                    handler.removeMessages(102);
                    handler = null;
                }
                navigateToMain();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Prevents a queued tick from running after the screen is gone and calling
            // navigateToMain again.
            handler.removeMessages(102);
            handler = null;
        }
    }

    public final void handleOpenInstallLink() {
        OpenInstall.getInstance().handleDeepLink(getIntent(), new ResultCallBack<OpData>() {
            @Override
            public void onResult(OpData opData) {
                // Bind data is a JSON string parsed into OpenInstallBean; shareCode is replaced
                // only when the parsed bean has a non-empty type, otherwise the earlier value
                // stays.
                String bindData = opData.getBindData();
                if (!TextUtils.isEmpty(bindData)) {
                    OpenInstallBean openInstallBean = GsonUtil.GsonToBean(bindData, OpenInstallBean.class);
                    if (openInstallBean != null && !TextUtils.isEmpty(openInstallBean.getType())) {
                        shareCode = openInstallBean.getCode();
                    }
                }
            }

            @Override
            public void onError(OpError error) {

            }
        });
    }

    /**
     * Runs the update bookkeeping and local API start on a computation thread, then on the main
     * thread either starts the countdown or exits the process.
     */
    public final void checkUpdateAndStartServer() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean result = false;
                        // Resets KEY_OPEN_PLAYER to 0 on every launch before any other check.
                        DeviceUtil.setInt("KEY_OPEN_PLAYER", 0);
                        String appVersionBeanStr = DeviceUtil.getString("APP_NEW_VERSION");
                        if (!TextUtils.isEmpty(appVersionBeanStr)) {//有版本更新
                            AppUpdateBean appUpdateBean = GsonUtil.GsonToBean(appVersionBeanStr, AppUpdateBean.class);
                            if (appUpdateBean != null && !TextUtils.isEmpty(appUpdateBean.getVersion_code())) {
                                // Example: stored version_code "120" and installed version 118
                                // means an update is pending; installed 120 or higher means the
                                // stored download is stale and is deleted.
                                int versionCode = Integer.parseInt(appUpdateBean.getVersion_code());
                                if (AppUtils.getAppVersionCode() < versionCode) {//当前版本小于最新版本
                                    // The per-file status, stored under the file_md5 key, is reset
                                    // to 0 unless it is already 2, in which case it is kept.
                                    if (DeviceUtil.getInt(appUpdateBean.getFile_md5()) != 2) {
                                        DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                                    }
                                } else {//当前版本大于等于最新版本，删除已下载的文件
                                    // The downloaded file path is stored under the key file_md5 +
                                    // "_" + version_code, for example "<md5>_120".
                                    String filePath = DeviceUtil.getString(appUpdateBean.getFile_md5() + "_" + appUpdateBean.getVersion_code());
                                    if (!TextUtils.isEmpty(filePath)) {
                                        File file = new File(filePath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        }
                        // A stored value of 0 or less means the local API must be started here;
                        // any positive value counts as success without starting it.
                        int isOpenApi = DeviceUtil.getInt("KEY_API_OPEN");
                        if (isOpenApi <= 0) {//启动本地API
                            StatsTracker tracker = StatsTracker.get();
                            long port = tracker.startAPI(BaseApplication.Instance.getCacheDirPath(), DeviceUtils.getUniqueDeviceId());
                            // A negative value from startAPI means failure and leaves result
                            // false, which makes onNext exit the app.
                            if (port >= 0) {//启动成功
                                // The port actually used is read back through getAPI rather than
                                // taken from startAPI, then stored on the application and passed
                                // to the HTTP setup.
                                port = StatsTracker.get().getAPI();
                                result = true;
                                BaseApplication.Instance.setApiPort(port);
                                // The long is narrowed to int; configureHttpClient still sets up
                                // timeouts and interceptors for any value but only adds a proxy
                                // for 1 to 65535.
                                configureHttpClient((int) port);
                            }
                        } else {
                            result = true;
                        }
                        emitter.onNext(result);
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<Boolean>() {
                    public Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Shows the starting seconds and queues the first tick one interval later,
                        // so with 3 the label reads "3s" immediately.
                        if (aBoolean != null && aBoolean) {
                            getBinding().tvSecondUnit.setText(countdownSeconds + "s");
                            getBinding().tvSecondUnit.setVisibility(View.VISIBLE);
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(102, splashDelayMillis);
                            }
                        } else {//启动失败，退出应用
                            // Without a running local API the process is ended at once instead of
                            // continuing to MainAct.
                            System.exit(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Treated like a failed start: the process is ended.
                        System.exit(0);
                    }

                    @Override
                    public void onComplete() {
                        if (d != null && !d.isDisposed()) {
                            d.dispose();
                        }
                    }
                });
    }

    //启动流程控制
    public final void startLaunchFlow() {
        //OpenInstall 处理
        if (getIntent() != null && TextUtils.equals(getIntent().getScheme(), "lv04j9")) {
            // OpenInstall deep-link lookup is requested only for the lv04j9 scheme; loadSplashAd
            // runs next whatever the scheme.
            handleOpenInstallLink();
        }
        //展示启屏，检查更新，启动本地API
        loadSplashAd();
    }

    //处理启动Scheme逻辑
    public final void handleSchemeLaunch() {
        // Between them, initData and this method send an lv04j9 intent exactly once on a
        // re-launch: as KEY_SHARE_VOD_FROM_TIKTOK when on the sign-in page, otherwise as
        // KEY_SHARE_VOD_FROM_WEB here. Every branch finishes the screen.
        String scheme = getIntent().getScheme();
        if (TextUtils.equals(scheme, "focoshort")) {
            if (!TextUtils.isEmpty(shareCode)) {
                // Only the code is forwarded; shareName is not sent on this path.
                LiveEventSender.sendLiveEvent(shareCode, "KEY_SHARE_VOD_FROM_APP");
            }
            finish();
        } else if (TextUtils.equals(scheme, "lv04j9")) {
            if (!SignInAct.isSignInPage) {//不在登录页面
                LiveEventSender.sendLiveEvent(getIntent(), "KEY_SHARE_VOD_FROM_WEB");
            }
            finish();
        } else {
            finish();
        }
    }


    /**
     * Each call adds both interceptors again to the shared client builder, NetworkInterceptor
     * first and then the retry interceptor with the configured retry count.
     */
    public final void configureHttpClient(int port) {
        OkHttpUtils.getInstance().setConnectTimeout((int) NetworkConstants.CONNECT_TIME_OUT);
        OkHttpUtils.getInstance().setWriteTimeOut((int) NetworkConstants.WRITE_TIME_OUT);
        OkHttpUtils.getInstance().setReadTimeOut((int) NetworkConstants.READ_TIME_OUT);
        OkHttpUtils.getInstance().addInterceptor(new ApiRequestInterceptor());
        OkHttpUtils.getInstance().addInterceptor(new RetryErrorInterceptor(NetworkConstants.RETRY_COUNT));
        // Port 0 passes the start check in checkUpdateAndStartServer but gets no proxy here; any
        // port from 1 to 65535 routes requests through an HTTP proxy at the configured local
        // address.
        if (port > 0 && port <= 65535) {
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(NetworkConstants.InetSocketAddress, port));
            OkHttpUtils.getInstance().getOkHttpClientBuilder().proxy(proxy);
        }
    }

    public final void navigateToMain() {
        Intent intent = new Intent(context, MainAct.class);
        // Extras are added only when non-empty, so MainAct must handle either key being absent.
        if (!TextUtils.isEmpty(shareCode)) {
            intent.putExtra("shareCode", shareCode);
        }
        if (!TextUtils.isEmpty(shareName)) {
            intent.putExtra("shareName", shareName);
        }
        startActivity(intent);
        // Finishing removes the launch screen, so going back from MainAct does not return here.
        finish();
    }

    /**
     * Reads the theme of type 1 off the main thread; a display time is fetched only when a splash
     * path exists, otherwise the duration stays 0.
     */
    private void loadSplashAd() {
        Observable.create(new ObservableOnSubscribe<SplashData>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SplashData> emitter) throws Exception {
                        int duration = 0;
                        String splashPath = ThemeManager.getInstance().getThemePathByType(1);
                        if (!TextUtils.isEmpty(splashPath)) {
                            duration = ThemeManager.getInstance().getThemeDisplayTime(1);
                        }
                        emitter.onNext(new SplashData(duration, splashPath, 1));
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<SplashData>() {
                    public Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(SplashData splashData) {
                        // A splash image is shown only when the flag is 1 and a path exists; its
                        // display time then replaces the default 3-second countdown.
                        if (splashData != null && splashData.getOpenLoadAd() == 1 && !TextUtils.isEmpty(splashData.getSplashPath())) {
                            countdownSeconds = splashData.getCount();
                            getBinding().ivLoadingBg.setVisibility(View.VISIBLE);
                            getBinding().loadingLayout.setVisibility(View.GONE);
                            PosterLoader.showMainePoster(splashData.getSplashPath(), getBinding().ivLoadingBg, R.color.transparent);
                        } else {
                            getBinding().loadingLayout.setVisibility(View.VISIBLE);
                            getBinding().ivLoadingBg.setVisibility(View.GONE);
                        }
                        // Called after either branch, so the update check and API start always
                        // wait for the splash choice and use its countdown value.
                        checkUpdateAndStartServer();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }
}
