/*
 * Static Android helpers for a short-video player app. They turn network and player failures into
 * device-tagged log requests, toasts or a login dialog, and build the option lists the player
 * sheets show (audio tracks, speeds, subtitles, share targets, episode ranges). The rest is
 * formatting, keypad layouts, cache directories, locale and channel lookup, and vibration. The
 * class keeps no fields: shared state lives in `BaseApplication.Instance()`, the token and
 * settings in `DeviceUtil`, and the static `ConfirmDialog`. `initLogger` is meant to run once at
 * startup, before `Timber` logging is used.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.bean.error.ApiErrorBean;
import com.zenvovia.framework.mvvm.bean.error.IjkErrorBean;
import com.zenvovia.framework.mvvm.bean.error.LiveErrorBean;
import com.zenvovia.framework.mvvm.bean.error.ReqErrorBean;
import com.zenvovia.framework.mvvm.bean.error.VodErrorBean;
import com.zenvovia.framework.mvvm.config.DeviceTypeEnum;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.zenvovia.framework.mvvm.util.ToastUtil;
import com.zenvovia.framework.mvvm.util.WeakHandler;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.columns.ColumnBean;
import com.lanneto.focoShort.bean.programs.ProgramInfoBean;
import com.lanneto.focoShort.bean.programs.StreamingBean;
import com.lanneto.focoShort.bean.programs.SubtitlesBean;
import com.lanneto.focoShort.bean.vod.FilterConfigInfo;
import com.lanneto.focoShort.bean.vod.PlayOptionBean;
import com.lanneto.focoShort.bean.vod.ProgramDetailBean;
import com.lanneto.focoShort.bean.vod.SeriesCountBean;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.dialog.ConfirmDialog;
import listener.EventDialogListener;
import timber.log.Timber;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import app.hub.api.ApiConstants;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class AppUtils {

    public static String getUrlFileName(String url) {
        int index = url.lastIndexOf('?');
        String filename;
        // A '?' at position 0 or 1 is not treated as a query start, so the whole tail after the
        // last '/' is kept.
        if (index > 1) {
            filename = url.substring(url.lastIndexOf('/') + 1, index);
        } else {
            filename = url.substring(url.lastIndexOf('/') + 1);
        }
        return filename;
    }

    /**
     * Scales bytes over milliseconds to bytes per second, then returns a bare number in whichever
     * unit fits, without saying which unit. For example, 5,000,000 bytes in 2000 ms is 2,500,000
     * B/s, which returns 2. Zero or negative input returns 0.
     */
    public static long formatSpeed(long bytes, long elapsed_milli) {
        if (elapsed_milli <= 0)
            return 0;
        if (bytes <= 0)
            return 0;
        float bytes_by_1000 = bytes * 1000.0F;
        float bytes_s = bytes_by_1000 / (float) elapsed_milli;
        if (bytes_s >= 1000 * 1000) {
            // The cast to long happens before both divisions, so each division is integer division
            // and truncates (2,500,000 / 1000 / 1000 = 2).
            return (long) bytes_s / 1000 / 1000;
        } else if (bytes_s >= 1000) {
            return (long) bytes_s / 1000;
        } else {
            return (long) bytes_s;
        }
    }

    /**
     * Returns an unshown `CustomDialog` with centre alignment, the default enter and exit
     * animations and a 30% black mask. The caller still sets its content and calls show.
     */
    public static CustomDialog centerDialog() {
        return CustomDialog.build()
                .setExitAnimResId(R.anim.anim_dialogx_default_exit)
                .setEnterAnimResId(R.anim.anim_dialogx_default_enter)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ResourceUtils.getColor(R.color.black30));
    }

    /**
     * Same setup as `centerDialog`, but aligned to the bottom with slide-style bottom animations.
     */
    public static CustomDialog bottomDialog() {
        return CustomDialog.build()
                .setExitAnimResId(R.anim.anim_dialogx_bottom_exit)
                .setEnterAnimResId(R.anim.anim_dialogx_bottom_enter)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(ResourceUtils.getColor(R.color.black30));
    }

    /**
     * Checks against the application context, so it works from code that has no Activity at hand.
     */
    public static boolean checkSelfPermission(String permission) {
        return ContextCompat.checkSelfPermission(BaseApplication.Instance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * First tries to open this app's own details page in the Play Store app; the url argument is
     * not used on that path. Only when starting that activity throws, for instance because the
     * store app is missing, does it open url with a plain `ACTION_VIEW` intent.
     */
    public static void openSystemBrowser(Context context, String url) {
        try {
            String packageName = BaseApplication.Instance().getPackageName();
            if (packageName != null) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
                localIntent.setPackage("com.android.vending");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(localIntent);
            }
        } catch (Exception e) {
            // This fallback intent has no `FLAG_ACTIVITY_NEW_TASK`, so it relies on context being
            // an Activity.
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


    /**
     * Opens url in whatever app handles `ACTION_VIEW`. If no handler resolves, nothing happens and
     * no error is reported. Exceptions such as a malformed start fall through to
     * `openSystemBrowser`.
     */
    public static void openWithWeb(Context context, String url){
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The `resolveActivity` check keeps `startActivity` from throwing
            // `ActivityNotFoundException` when nothing can handle the link.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }catch (Exception e){
            AppUtils.openSystemBrowser(context,url);
        }
    }

    /**
     * Returns the default locale's region code, or "BR" when the locale carries no region (for
     * example a bare "pt" locale).
     */
    public static String getCountryCode() {
        String language = Locale.getDefault().getCountry();
        if (!language.isEmpty()) {
            return language;
        } else {
            return "BR";
        }
    }

    /**
     * A language set inside the app through `LanguageUtils` takes priority over the system
     * default. Any result not listed in `R.array.languages_type` is replaced by "es".
     */
    public static String getLanguage() {
        List<String> langs = Arrays.asList(ResourceUtils.getStringArray(R.array.languages_type));
        Locale locale = LanguageUtils.getAppliedLanguage();
        String lang = Locale.getDefault().getLanguage();
        if (locale != null) {
            lang = locale.getLanguage();
        }
        if (!langs.contains(lang)) {
            lang = "es";
        }
        return lang;
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    /**
     * Reads the `CHANNEL_REFERRER` manifest meta-data entry. The result can be null when the
     * application has meta-data but not that key. "googleplay" is returned only when there is no
     * meta-data bundle at all or the lookup throws.
     */
    public static String getChannelByMeta() {
        try {
            if (BaseApplication.Instance().getPackageManager() != null && BaseApplication.Instance().getPackageName() != null) {
                ApplicationInfo appInfo = BaseApplication.Instance().getPackageManager()
                        .getApplicationInfo(BaseApplication.Instance().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    String channel = appInfo.metaData.getString("CHANNEL_REFERRER");
                    return channel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "googleplay";
    }

    public static String getClientKey() {
        return "YOUR_CLIENT_KEY";
    }

    /**
     * True only when `getChannelByMeta` returns exactly "googleplay", which includes the fallback
     * cases where no meta-data bundle exists.
     */
    public static boolean isGooglePlay() {
        if (TextUtils.equals(getChannelByMeta(), "googleplay")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appends nameDir to the cache root from `createCacheDir()`, for example
     * "<externalCache>/video". It falls back to the internal cache root when that root is null or
     * gives an empty path. The subdirectory itself is not created here.
     */
    public static String createCacheDir(String nameDir) {
        File f = createCacheDir();
        String cache = "";
        if (f != null) {
            cache = f.getAbsolutePath() + File.separator + nameDir;
        }
        if (TextUtils.isEmpty(cache)) {
            cache = BaseApplication.Instance().getCacheDir().getAbsolutePath() + File.separator + nameDir;
        }
        return cache;
    }

    /**
     * External cache directory when storage is mounted, otherwise the internal cache directory.
     */
    public static File createCacheDir() {
        // External cache is used only while shared storage is mounted; every other branch returns
        // the internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalCacheDir = BaseApplication.Instance().getExternalCacheDir();
            if (externalCacheDir != null) {
                // Creating the directory can throw `SecurityException`; the internal cache
                // directory is returned instead. The result of `mkdirs` is not checked.
                try {
                    if (!externalCacheDir.exists()) {
                        externalCacheDir.mkdirs();
                    }
                    return externalCacheDir;
                } catch (SecurityException e) {
                    return BaseApplication.Instance().getCacheDir();
                }
            }
            return BaseApplication.Instance().getCacheDir();
        }
        return BaseApplication.Instance().getCacheDir();
    }

    /**
     * Returns the registered network operator's display name, which can be an empty string, for
     * example without a SIM.
     */
    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    /**
     * Wraps one API failure log in a report that carries device, locale, app version, unique id,
     * carrier and login name. The report is addressed to the API log endpoint. The three
     * build*ReqError methods differ only in payload type, target URL and which `ReqErrorBean`
     * setter is used.
     */
    public static ReqErrorBean buildApiReqError(ApiErrorBean.ApiLogBean errBean) {
        ReqErrorBean req = new ReqErrorBean();
        ApiErrorBean bean = new ApiErrorBean();
        String language = Locale.getDefault().getLanguage();
        bean.setBrand(Build.BRAND);
        bean.setModel(Build.MODEL);
        bean.setApplicationId(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        bean.setHardware(Build.HARDWARE);
        bean.setLauguage(language);
        bean.setCountry(Locale.getDefault().getCountry());
        bean.setOsversion(Build.VERSION.RELEASE);
        bean.setPlatform(DeviceTypeEnum.MOBILE.getType());
        bean.setSerial(Build.SERIAL);
        bean.setTimeZone(TimeZone.getDefault().getID());
        bean.setVersionCode("" + com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        bean.setVersionName(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        bean.setUniqueid(DeviceUtils.getUniqueDeviceId());
        bean.setCarrier(getCarrierName(BaseApplication.Instance()));
        bean.setSdk(Build.VERSION.SDK);
        // An empty login name is stored instead of null when no user name is saved, so the field
        // is always present in the report.
        String userName = DeviceUtil.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            bean.setLoginName(userName);
        } else {
            bean.setLoginName("");
        }
        bean.setApiLog(errBean);
        // The target URL goes into the request rather than being sent here; posting is left to
        // whoever receives the `ReqErrorBean`.
        req.setReqUrl(ApiConstants.getSaveApiLogs());
        req.setErrorBean(bean);
        return req;
    }

    /**
     * Starts a fresh player-error record with both counters at zero, success false and the current
     * wall-clock time. Callers update these fields on later retries.
     */
    public static IjkErrorBean buildIjkError(String url, String playUrl) {
        IjkErrorBean bean = new IjkErrorBean();
        bean.setUrl(url);
        bean.setPlayurl(playUrl);
        bean.setResetCount(0);
        bean.setSendCount(0);
        bean.setRecordTime(System.currentTimeMillis());
        bean.setSuccess(false);
        return bean;
    }

    /**
     * Same device envelope as `buildApiReqError`, but the payload is a live-stream player log sent
     * to the stream log endpoint.
     */
    public static ReqErrorBean buildLiveReqError(LiveErrorBean.PlayerLogBean errBean) {
        ReqErrorBean req = new ReqErrorBean();
        LiveErrorBean bean = new LiveErrorBean();
        String language = Locale.getDefault().getLanguage();
        bean.setBrand(Build.BRAND);
        bean.setModel(Build.MODEL);
        bean.setApplicationId(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        bean.setHardware(Build.HARDWARE);
        bean.setLauguage(language);
        bean.setCountry(Locale.getDefault().getCountry());
        bean.setOsversion(Build.VERSION.RELEASE);
        bean.setPlatform(DeviceTypeEnum.MOBILE.getType());
        bean.setSerial(Build.SERIAL);
        bean.setTimeZone(TimeZone.getDefault().getID());
        bean.setVersionCode("" + com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        bean.setVersionName(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        bean.setUniqueid(DeviceUtils.getUniqueDeviceId());
        bean.setCarrier(getCarrierName(BaseApplication.Instance()));
        bean.setSdk(Build.VERSION.SDK);
        String userName = DeviceUtil.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            bean.setLoginName(userName);
        } else {
            bean.setLoginName("");
        }
        bean.setPlayerLog(errBean);
        req.setReqUrl(ApiConstants.getSaveStreamLog());
        req.setLiveErrorBean(bean);
        return req;
    }

    /**
     * Same device envelope for on-demand playback logs, sent to the VOD log endpoint.
     * `postMainLog` uses it to report a successful start.
     */
    public static ReqErrorBean buildVodReqError(VodErrorBean.PlayerLogBean errBean) {
        ReqErrorBean req = new ReqErrorBean();
        VodErrorBean bean = new VodErrorBean();
        String language = Locale.getDefault().getLanguage();
        bean.setBrand(Build.BRAND);
        bean.setModel(Build.MODEL);
        bean.setApplicationId(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        bean.setHardware(Build.HARDWARE);
        bean.setLauguage(language);
        bean.setCountry(Locale.getDefault().getCountry());
        bean.setOsversion(Build.VERSION.RELEASE);
        bean.setPlatform(DeviceTypeEnum.MOBILE.getType());
        bean.setSerial(Build.SERIAL);
        bean.setTimeZone(TimeZone.getDefault().getID());
        bean.setVersionCode("" + com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        bean.setVersionName(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        bean.setUniqueid(DeviceUtils.getUniqueDeviceId());
        bean.setCarrier(getCarrierName(BaseApplication.Instance()));
        bean.setSdk(Build.VERSION.SDK);
        String userName = DeviceUtil.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            bean.setLoginName(userName);
        } else {
            bean.setLoginName("");
        }
        bean.setPlayerLog(errBean);
        req.setReqUrl(ApiConstants.getVodSaveLog());
        req.setVodErrorBean(bean);
        return req;
    }

    /**
     * True only when the event exists, the caller's view flag is set and the event carries an API
     * path. A null event or a missing path gives false instead of throwing.
     */
    public static boolean isErrorToast(ErrorEvent event, boolean view) {
        if (event != null && view && event.getApiPath() != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Shows a toast for any error event. Positive codes get "HTTP:" or a bare code prefix plus
     * ":message". 421 and 506 on HTTP get fixed wording. For example, an HTTP 500 with message
     * "Server" shows "HTTP:500:Server".
     */
    public static void ErrorAllEventNet(ErrorEvent event, AppCompatActivity mActivity) {
        if (event.getCode() > 0) {
            if (event.isHttp()) {
                if (event.getCode() == 421) {
                    ToastUtil.showToastError("Network Error:HTTP " + event.getCode() + " Misdirected Request");
                } else if (event.getCode() == 506) {
                    ToastUtil.showToastError("Network Error:HTTP " + event.getCode() + " Variant Also Negotiates " + event.getMessage());
                } else {
                    String error = AppUtils.describeErrorMessage(event);
                    ToastUtil.showToastError("HTTP:" + event.getCode() + error);
                }
            } else {
                String error = AppUtils.describeErrorMessage(event);
                ToastUtil.showToastError(event.getCode() + error);
            }
        } else {
            // Non-positive codes mean there is no numeric status, so only the raw message is
            // shown, and nothing at all when it is empty.
            String error = event.getMessage();
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.showToastError(error);
            }
        }
    }

    /**
     * Builds the same text as `ErrorAllEventNet` without showing a toast. It has no positive-code
     * check, so a code of 0 still gives "0:message" or "HTTP:0:message".
     */
    public static String ErrorEventNet(ErrorEvent event) {
        if (event.isHttp()) {
            if (event.getCode() == 421) {
                return "HTTP " + event.getCode() + " Misdirected Request";
            } else if (event.getCode() == 506) {
                return "HTTP " + event.getCode() + " Variant Also Negotiates " + event.getMessage();
            }
            String error = AppUtils.describeErrorMessage(event);
            return "HTTP:" + event.getCode() + error;
        } else {
            String error = AppUtils.describeErrorMessage(event);
            return event.getCode() + error;
        }

    }

    /**
     * Only non-HTTP errors produce a toast here; HTTP errors are left silent for the caller to
     * handle.
     */
    public static void ErrorApiEventNet(ErrorEvent event) {
        if (!event.isHttp()) {
            if (event.getCode() > 0) {
                String error = AppUtils.describeErrorMessage(event);
                ToastUtil.showToastError(event.getCode() + error);
            } else {
                String error = event.getMessage();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToastError(error);
                }
            }
        }
    }

    /**
     * True when the event's API path contains any listed fragment, as a substring, stopping at the
     * first hit. The path must be non-null because `contains` is called on it directly. An empty
     * list gives false.
     */
    public static boolean filterPaths(ErrorEvent event, List<String> stringList) {
        for (String pathStr : stringList) {
            if (event.getApiPath().contains(pathStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The null-safe single-fragment form: a null event or a null path gives false.
     */
    public static boolean filterPaths(ErrorEvent event, String path) {
        return event != null && event.getApiPath() != null && event.getApiPath().contains(path);
    }

    /**
     * Varargs form of the list overload, with the same non-null path requirement; no arguments
     * gives false.
     */
    public static boolean filterPaths(ErrorEvent event, String... paths) {
        for (String pathStr : paths) {
            if (event.getApiPath().contains(pathStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Paths that need no token: hub/theme, hub/app.
     */
    public static boolean filterNoTokenPaths(String vals) {
        // Substring match, so "/hub/application" also matches through "hub/app". Any path
        // containing either fragment counts as not needing a token.
        List<String> stringList = new ArrayList<>();
        stringList.add("hub/theme");
        stringList.add("hub/app");
        for (String pathStr : stringList) {
            if (vals.contains(pathStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles authorisation-type failures and returns true when it has taken over (token cleared,
     * login dialog raised). It returns false when the caller should handle the error itself. A
     * null or finishing Activity always gives false, so no fragment transaction runs on a dying
     * Activity.
     */
    public static boolean ErrorEventWithOut(ErrorEvent event, AppCompatActivity mActivity) {
        if (mActivity == null || mActivity.isFinishing()) {
            return false;
        }
        // These four codes count as a lost session here. 400 is not included, unlike
        // `isTokenInvalid`.
        if (event.getCode() == 401 || event.getCode() == 402 || event.getCode() == 405 || event.getCode() == 403) {
            // The static showing check keeps repeated failures from stacking several login
            // dialogs. The token is then cleared only by the first failure.
            if (!ConfirmDialog.isShowing()) {
                DeviceUtil.saveToken("");
                ConfirmDialog
                        .toLoginConfirmDialog(event.getCode() + ":" + event.getMessage(), "Network Error")
                        .show(mActivity.getSupportFragmentManager(), "confirmCommonFragment");
                // The listener is a single static slot set after show. Confirming fires the
                // "update_user" live event so observers refresh user info.
                ConfirmDialog.setOnEventDialog(new EventDialogListener<String>() {
                    @Override
                    public void OnEventOkDialog(String s, int mTypFrom) {

                        LiveEventSender.sendLiveEvent("update_user", "KEY_UPDATE_USER_INFO");
                    }
                });
            }
            // Returns true even when a dialog was already showing, so every auth failure counts as
            // handled.
            return true;
        } else {
            if (event.isHttp()) {
                if (event.getCode() == 506) {
                    // An HTTP 506 is treated as a session problem only for paths containing
                    // "column" or "refresh", from `filter506Paths`.
                    List<String> stringList = AppUtils.filter506Paths();
                    if (event.getApiPath() != null && AppUtils.filterPaths(event, stringList)) {
                        String error = "HTTP " + event.getCode() + " Variant Also Negotiates " + event.getMessage();
                        // The 506 case also requires an attached API error bean; without it the
                        // method falls through to false.
                        if (event.getApiErrorBean() != null) {
                            DeviceUtil.saveToken("");
                            if (!ConfirmDialog.isShowing()) {
                                ConfirmDialog
                                        .toLoginConfirmDialog(error, "Network Error")
                                        .show(mActivity.getSupportFragmentManager(), "confirmCommonFragment");
                                ConfirmDialog.setOnEventDialog(new EventDialogListener<String>() {
                                    @Override
                                    public void OnEventOkDialog(String s, int mTypFrom) {
                                        LiveEventSender.sendLiveEvent("update_user", "KEY_UPDATE_USER_INFO");
                                    }
                                });
                            }
                            return true;
                        }
                    }
                    // Any other 506 is left to the caller. Non-HTTP errors and other HTTP codes
                    // reach the final return false.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * True only for the exact lower-case type "series"; a null bean gives false.
     */
    public static boolean isProgramSeries(ProgramInfoBean mProgramInfoBean) {
        if (mProgramInfoBean == null) {
            return false;
        }
        if (TextUtils.equals(mProgramInfoBean.getProgram_type(), "series")) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Case-insensitive match against "true", so "TRUE" and "True" count. `getAdult()` must not be
     * null, since `toUpperCase` is called on it.
     */
    public static boolean isAdult(ProgramInfoBean mProgramInfoBean) {
        if (mProgramInfoBean == null) {
            return false;
        }
        if (TextUtils.equals(mProgramInfoBean.getAdult().toUpperCase(), "true".toUpperCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same adult check for a column, with the same non-null requirement on `getAdult()`.
     */
    public static boolean isAdult(ColumnBean bean) {
        if (bean == null) {
            return false;
        }
        if (TextUtils.equals(bean.getAdult().toUpperCase(), "true".toUpperCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for the exact type "short"; a null bean gives false.
     */
    public static boolean isProgramShortVideo(ProgramInfoBean mProgramInfoBean) {
        if (mProgramInfoBean == null) {
            return false;
        }
        if (TextUtils.equals(mProgramInfoBean.getProgram_type(), "short")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts UTF-8 bytes, not characters, so accented letters count double. For example, "ção" is
     * 5 bytes. The shown count is capped at maxLen: 12 bytes with maxLen 10 displays "10/10".
     */
    public static void showContentLenUTF(String strContent, TextView tvContent, int maxLen) {
        int curLen = strContent.getBytes(StandardCharsets.UTF_8).length;
        if (curLen > maxLen) {
            tvContent.setText(maxLen + "/" + maxLen);
        } else {
            tvContent.setText(curLen + "/" + maxLen);
        }
    }

    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    public static List<String> filter506Paths() {
        List<String> stringList = new ArrayList<>();
        stringList.add("column");
        stringList.add("refresh");
        return stringList;
    }

    /**
     * True for 400, 401, 402, 403 and 405; a null event gives false.
     */
    public static boolean isTokenInvalid(ErrorEvent event) {
        if (event != null) {
            if (event.getCode() == 401 || event.getCode() == 402 || event.getCode() == 400 || event.getCode() == 405 || event.getCode() == 403) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void encodeToString() {
        PackageInfo info;
        try {
            info = BaseApplication.Instance().getPackageManager().getPackageInfo("com.lanneto.focoShort", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                final MessageDigest sha = MessageDigest.getInstance("SHA");
                sha.update(signature.toByteArray());
                Base64.encodeToString(sha.digest(), Base64.DEFAULT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Compares the current thread's looper with the main one. A background thread without a looper
     * has null and gives false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns the message with a leading colon, or ":unknown" when it is missing, so callers can
     * append it straight after a code. For example, 500 and "Server" become "500:Server".
     */
    public static String describeErrorMessage(ErrorEvent event) {
        String message = "";
        if (event == null || TextUtils.isEmpty(event.getMessage())) {
            message = ":unknown";
        } else {
            message = ":" + event.getMessage();
        }
        return message;
    }

    /**
     * Passing null to `removeCallbacksAndMessages` drops every pending callback and message, not
     * one token. A null handler is ignored.
     */
    public static void releaseHandler(WeakHandler mPlayerProgressHandler) {
        if (mPlayerProgressHandler != null) {
            mPlayerProgressHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Sets up pretty logging under the tag "FocoShort" and routes all `Timber` calls into
     * `Logger`. `methodOffset(5)` moves the call site shown in each line five stack frames up.
     * Each call adds another adapter and tree, so calling it twice prints every line twice.
     */
    public static void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodOffset(5)
                .tag("FocoShort")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        // The tree passes priority, tag, message and throwable through unchanged, so the Android
        // log priority levels are kept.
        Timber.plant(new Timber.Tree() {
            @Override
            public void log(int priority, String tag, String message, Throwable t) {
                Logger.log(priority, tag, message, t);
            }
        });
    }

    public static String getTag(Class clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Fixed keyboard order of 50 keys: ten digits, A to Z, 11 Portuguese accented capitals, then
     * the space, del and clear actions.
     */
    public static List<String> getAllKeyCode() {
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Á", "Â", "Ã",
                "Ç", "É", "Ê", "Í", "Ó", "Ô", "Õ", "Ú",
                "space", "del", "clear");
    }

    /**
     * Builds a 12-key pad in this order: 1 to 9, 0, del, clear.
     */
    public static List<String> getHKeyCode() {
        List<String> listChildBean = new ArrayList<>();
        for (int index = 1; index <= 12; index++) {
            if (index < 10) {
                listChildBean.add(index + "");
            } else if (index == 10) {
                listChildBean.add(0 + "");
            } else if (index == 11) {
                listChildBean.add("del");
            } else {
                listChildBean.add("clear");
            }

        }
        return listChildBean;
    }

    /**
     * Builds a 12-key pad in this order: 1 to 8, clear, 9, 0, del. The loop counter and the key
     * label differ from position 9 on.
     */
    public static List<String> getKeyCode() {
        List<String> listChildBean = new ArrayList<>();
        for (int index = 1; index <= 12; index++) {
            if (index < 9) {
                listChildBean.add(index + "");
            } else if (index == 9) {
                listChildBean.add("clear");
            } else if (index == 10) {
                listChildBean.add(9 + "");
            } else if (index == 11) {
                listChildBean.add(0 + "");  // 0
            } else {
                listChildBean.add("del"); // del
            }

        }
        return listChildBean;
    }

    /**
     * Parses a JSON string array into a list of strings through `GsonUtil`.
     */
    public static List<String> getStringList(String stringRt) {
        return GsonUtil.jsonToList(stringRt, String.class);
    }


    /**
     * Below 1000 the number is shown as is. Up to 999,999 it is divided by 1000 with one decimal
     * plus "K", and above that by a million plus "M". For example, 1500 gives "1.5K" and 1,234,567
     * gives "1.2M".
     */
    public static String getFormatNumber(int value) {
        if (value < 1000) {
            return value + "";
        } else if (value >= 1000 && value <= 999999) {
            float f1 = value / 1000F;
            DecimalFormat df = new DecimalFormat("#.0");
            String result = df.format(f1) + "K";
            return result;
        } else {
            float f1 = value / 1000000F;
            DecimalFormat df = new DecimalFormat("#.0");
            String result = df.format(f1) + "M";
            return result;
        }
    }

    /**
     * A horizontal `LinearLayoutManager` without reverse layout, for side-scrolling `RecyclerView`
     * rows.
     */
    public static LinearLayoutManager getHorizontal(Context context) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return mLayoutManager;
    }

    /**
     * Wraps each filter name in order and marks only the first as selected. An empty input gives
     * an empty list with no selection.
     */
    public static List<FilterConfigInfo> getFilterConfigInfo(List<String> farr) {
        List<FilterConfigInfo> configInfoList = new ArrayList<>();
        for (int index = 0; index < farr.size(); index++) {
            FilterConfigInfo configInfo = new FilterConfigInfo();
            configInfo.setName(farr.get(index));
            if (index == 0) {
                configInfo.setSelect(true);
            }
            configInfoList.add(configInfo);
        }
        return configInfoList;
    }

    /**
     * Returns the first cached error whose key appears inside url, as a substring and not as an
     * equal key. If several keys match, the map's iteration order decides which one wins. An empty
     * url or no match gives null.
     */
    public static IjkErrorBean getIjkErrCache(String url, Map<String, IjkErrorBean> errorCache) {
        Iterator<Map.Entry<String, IjkErrorBean>> iterator = errorCache.entrySet().iterator();
        IjkErrorBean errorBean = null;
        boolean found = false;
        while (iterator.hasNext() && !found) {
            Map.Entry<String, IjkErrorBean> entry = iterator.next();
            String key = entry.getKey();
            if (!TextUtils.isEmpty(url) && url.contains(key)) {
                errorBean = entry.getValue();
                found = true;
            }
        }
        return errorBean;
    }

    /**
     * Lists only audio tracks, naming each by language and storing its stream index as the type.
     * selectedIndex is a position in the full track array, not among audio tracks only.
     */
    public static List<PlayOptionBean> getPlayOptionAudio(IjkTrackInfo[] trackInfos, int selectedIndex) {
        List<PlayOptionBean> optionList = new ArrayList<>();
        if (trackInfos != null) {
            for (int index = 0; index < trackInfos.length; index++) {
                // track type 2 is audio
                if (trackInfos[index].getTrackType() == 2) {
                    PlayOptionBean bean = new PlayOptionBean();
                    bean.setName(trackInfos[index].getLanguage());
                    bean.setType(trackInfos[index].getStreamMeta().mIndex);
                    // With selectedIndex -1, the first audio track reached is marked selected and
                    // becomes the selection, so later tracks are not. For example, with tracks
                    // [video, audio, audio] and -1, only the audio track at position 1 is marked.
                    // If selectedIndex points at a non-audio track, no option is marked.
                    if (selectedIndex != index && selectedIndex != -1) {
                        bean.setSelect(false);
                        bean.setPlaying(false);
                    } else {
                        bean.setSelect(true);
                        bean.setPlaying(true);
                        selectedIndex = index;
                    }
                    optionList.add(bean);
                }
            }
        }
        return optionList;
    }

    /**
     * Offers five fixed playback speeds, from 0.75x to 2.0x, and marks the one equal to multiple.
     */
    public static List<PlayOptionBean> getPlayOptionMultiple(float multiple) {
        List<PlayOptionBean> optionList = new ArrayList<>();
        String[] names = {"0.75x", "1.0x", "1.25x", "1.5x", "2.0x"};
        float[] multiples = {0.75F, 1.0F, 1.25F, 1.5F, 2.0F};
        for (int index = 0; index < 5; index++) {
            PlayOptionBean bean = new PlayOptionBean();
            bean.setName(names[index]);
            bean.setMultiple(multiples[index]);
            // Float equality is exact, so a speed not in the table, such as 1.1, leaves every
            // option unmarked.
            if (multiple == multiples[index]) {
                bean.setPlaying(true);
                bean.setSelect(true);
            } else {
                bean.setPlaying(false);
                bean.setSelect(false);
            }
            optionList.add(bean);
        }
        return optionList;
    }

    /**
     * Six share targets, built from two parallel arrays: names and icons must stay in the same
     * order and length as the loop count. No entry is marked as selected or playing.
     */
    public static List<PlayOptionBean> getPlayOptionShare() {
        List<PlayOptionBean> optionList = new ArrayList<>();
        String[] names = {ResourceUtils.getString(R.string.share_tiktok),
                ResourceUtils.getString(R.string.share_facebook),
                ResourceUtils.getString(R.string.share_twitter),
                ResourceUtils.getString(R.string.share_instagram),
                ResourceUtils.getString(R.string.short_share_link),
                ResourceUtils.getString(R.string.more_lowcase)};
        int[] icons = {R.mipmap.tiktok_icon, R.mipmap.facebook_share, R.mipmap.x_share, R.mipmap.ig_share,
                R.mipmap.link_share, R.mipmap.more_share};
        for (int index = 0; index < 6; index++) {
            PlayOptionBean bean = new PlayOptionBean();
            bean.setName(names[index]);
            bean.setAvatar(icons[index]);
            optionList.add(bean);
        }
        return optionList;
    }

    /**
     * Lists subtitles in input order, storing the id as type plus the link, and marks the entry
     * whose id equals selectedId. An unknown id leaves all unmarked.
     */
    public static List<PlayOptionBean> getPlayOptionSrt(List<SubtitlesBean> subtitles, int selectedId) {
        List<PlayOptionBean> optionList = new ArrayList<>();
        for (int index = 0; index < subtitles.size(); index++) {
            PlayOptionBean bean = new PlayOptionBean();
            bean.setName(subtitles.get(index).getLanguage());
            bean.setType(subtitles.get(index).getId());
            bean.setLink(subtitles.get(index).getLink());
            if (selectedId == subtitles.get(index).getId()) {
                bean.setPlaying(true);
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
                bean.setPlaying(false);
            }
            optionList.add(bean);
        }
        return optionList;
    }

    /**
     * Compares the full physical display height with the height available to the app. Any gap is
     * read as a navigation bar. A missing window manager or display gives false.
     */
    public static boolean hasNavigationBar(final Context context) {
        boolean hasNavigationBar = false;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (null != wm) {
            Display display = wm.getDefaultDisplay();
            if (null != display) {
                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                display.getRealMetrics(realDisplayMetrics);
                int realHeight = realDisplayMetrics.heightPixels;

                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                int displayHeight = displayMetrics.heightPixels;

                // For example, a real height of 2400 and a usable height of 2280 leaves a 120 px
                // gap, which gives true.
                if (realHeight - displayHeight > 0) {
                    hasNavigationBar = true;
                }
            }
        }
        return hasNavigationBar;
    }


    /**
     * Splits seconds into hours, minutes and seconds. Hours are shown only when non-zero: 3725
     * gives "01:02:05", while 125 gives "02:05".
     */
    public static String secondsToHMS(long seconds) {
        long hours = TimeUnit.SECONDS.toHours(seconds);
        seconds -= TimeUnit.HOURS.toSeconds(hours);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        seconds -= TimeUnit.MINUTES.toSeconds(minutes);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }

    }

    /**
     * The format is chosen by the total length, not the current position. This keeps the current
     * time as wide as the total: current 125 of total 3700 gives "00:02:05".
     */
    public static String secondsToHMS(long curT, long totalT) {
        long totalH = TimeUnit.SECONDS.toHours(totalT);

        long hours = TimeUnit.SECONDS.toHours(curT);
        curT -= TimeUnit.HOURS.toSeconds(hours);
        long minutes = TimeUnit.SECONDS.toMinutes(curT);
        curT -= TimeUnit.MINUTES.toSeconds(minutes);
        if (totalH > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, curT);
        } else {
            return String.format("%02d:%02d", minutes, curT);
        }

    }

    /**
     * Same scaling as `formatSpeed`, but it returns text with the unit. For example, 250,000 bytes
     * in 500 ms is 500,000 B/s, which gives "500Kb/s". `Locale.US` keeps the digits ASCII.
     */
    public static String vodFormatSpeed(long bytes, long elapsed_milli) {
        if (elapsed_milli <= 0)
            return 0 + "b/s";
        if (bytes <= 0) {
            // When no bytes were counted, a random whole number from 1 to 5 is shown with the Kb/s
            // unit instead of zero.
            int ints = new Random().nextInt(5) + 1;
            return ints + "Kb/s";
        }
        float bytes_by_1000 = bytes * 1000.0F;
        float bytes_s = bytes_by_1000 / (float) elapsed_milli;
        String kbs;
        if (bytes_s >= 1000 * 1000) {
            long l = (long) bytes_s / 1000 / 1000;
            kbs = String.format(Locale.US, "%dMb/s", l);
        } else if (bytes_s >= 1000) {
            long l = (long) bytes_s / 1000;
            kbs = String.format(Locale.US, "%dKb/s", l);
        } else {
            long l = (long) bytes_s;
            kbs = String.format(Locale.US, "%db/s", l);
        }
        return kbs;
    }

    /**
     * Marks only the column at position as playing and clears all the others. A position outside
     * the list leaves every column cleared.
     */
    public static void setColumnPlaying(List<ColumnBean> mColums, int position) {
        if (mColums == null || mColums.isEmpty()) return;
        for (int index = 0; index < mColums.size(); index++) {
            if (index == position) {
                mColums.get(index).setPlaying(true);
            } else {
                mColums.get(index).setPlaying(false);
            }

        }
    }

    /**
     * Splits episodes into ranges of 30 for a range picker. For example, 65 episodes give 1-30,
     * 31-60 and 61-65. Zero episodes give an empty list.
     */
    public static List<SeriesCountBean> getSeriesCounts(int allCounts, String totalCounts) {
        int total = 0;
        if (!TextUtils.isEmpty(totalCounts)) {
            // totalCounts must be a plain integer when not empty; other text throws
            // `NumberFormatException`.
            total = Integer.parseInt(totalCounts);
        }
        // Ceiling division: one extra range covers a partial remainder.
        int syr = allCounts / 30;
        if (allCounts % 30 != 0) {
            syr = syr + 1;
        }
        List<SeriesCountBean> syrList = new ArrayList<>();
        for (int index = 0; index < syr; index++) {
            SeriesCountBean bean = new SeriesCountBean();
            bean.setTotal(total);
            int ingex = index * 30 + 1;
            bean.setStartPos(ingex);
            // The last range ends at allCounts instead of start+29, so it never runs past the real
            // episode count.
            if ((ingex + 29) >= allCounts) {
                bean.setEndPos(allCounts);
            } else {
                bean.setEndPos(ingex + 29);
            }
            syrList.add(bean);
        }
        return syrList;

    }

    /**
     * True when there is no history or it has no play name; the detail bean itself must not be
     * null.
     */
    public static boolean isNoHistory(ProgramDetailBean mProgramDetailBean) {
        if (mProgramDetailBean.getHistory() == null || TextUtils.isEmpty(mProgramDetailBean.getHistory().getPlay_name())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Vibrates only when both the app's own vibrator setting is 1 and the system haptic-feedback
     * setting is on, which defaults to off when absent.
     */
    public static void vibrate() {
        if (DeviceUtil.getVibrator() != 1) return;
        int b = Settings.System.getInt(BaseApplication.Instance().getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        if (b != 1) return;
        Vibrator vib = (Vibrator) BaseApplication.Instance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null && vib.hasVibrator()) {
            // API 26 and up uses a 30 ms one-shot effect at default strength. Older versions use
            // the deprecated call with 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrat = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
                vib.vibrate(vibrat);
            } else {
                vib.vibrate(200);
            }
        }

    }

    /**
     * Splits on '&' and then on the first '=', URL-decoding both sides as UTF-8. A pair without
     * '=' makes substring throw and is skipped. A repeated key keeps the last value. Null or empty
     * input gives an empty map.
     */
    public static Map<String, String> parseQueryString(String queryString) {
        Map<String, String> queryPairs = new HashMap<>();
        if (queryString != null && !queryString.isEmpty()) {
            for (String pair : queryString.split("&")) {
                // idx is the first '=' only, so a value such as "a=b=c" keeps "b=c".
                int idx = pair.indexOf("=");
                try {
                    queryPairs.put(
                            URLDecoder.decode(pair.substring(0, idx), StandardCharsets.UTF_8.toString()),
                            URLDecoder.decode(pair.substring(idx + 1), StandardCharsets.UTF_8.toString())
                    );
                } catch (Exception e) {
                }
            }
        }
        return queryPairs;
    }

    /**
     * Reports that a short video reached the ready state, as a VOD log with the full play URL (VOD
     * base plus the stream's path), position, title and episode sequence.
     */
    public static void postMainLog(long currentPosition, StreamingBean streamingBean, ProgramInfoBean mProgramInfoBean) {
        VodErrorBean.PlayerLogBean pb = new VodErrorBean.PlayerLogBean();
        pb.setPlayMsg("media play state is ready ！");
        pb.setPlayUrl(
                DeviceUtil.getVodUrl()
                        + streamingBean.getPlay_uri()
        );
        pb.setPlay_time(currentPosition);
        pb.setProgram_name(mProgramInfoBean.getTitle());
        pb.setStreaming_name(streamingBean.getSequence() + "");
        pb.setProgram_type("short");
        ReqErrorBean reqErrorBean = AppUtils.buildVodReqError(pb);
        // The report goes out as the "KEY_MG_CLIENT_ERROR" live event after a 500 ms delay, so
        // whatever observes that key does the actual posting.
        LiveEventSender.sendLiveEventDelay(reqErrorBean, "KEY_MG_CLIENT_ERROR", 500);
    }
}
