/*
 * Downloads theme resources listed by a server and answers later lookups from the disk cache.
 * downLoadAll fetches the list on an IO thread and caches the raw JSON under "them_phone_all". It
 * also sets "them_phone_clear" to "1" or "0". Each theme goes into pendingThemes, and a
 * ThemeWorker thread drains that queue one item at a time through fossDownloadFile, which stores
 * each bean under "theme_phone_<type>". The getters return a cached value only while the flag is
 * "1" and the cached list still has that type; otherwise they fall back to defaults.
 */
package app.common.util;

import android.text.TextUtils;

import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.lanneto.focoShort.api.resp.ThemeDataResp;
import com.lanneto.focoShort.bean.setting.ThemeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import app.hub.api.ApiConstants;
import cache.AppDataStore;
import com.lzy.okhttputils.OkHttpUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import network.NetworkConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import proxy.ProxySelectorAdapter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import player.StatsTracker;
import logging.Logger;
import files.FileNameUtils;

public class ThemeManager {
    /**
     * Holds the list-request subscription from downLoadAll until onComplete disposes and removes
     * it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Static and shared by every instance and worker. The worker sets it before a download,
     * fossDownloadFile clears it on each normal return or caught Exception, and the worker polls
     * nothing while it is true.
     */
    public static boolean downloading = false;



    /**
     * Filled on the main thread by downLoadAll's observer and drained by the worker thread, so it
     * uses a concurrent queue.
     */
    public ConcurrentLinkedQueue<ThemeBean> pendingThemes = new ConcurrentLinkedQueue<>();

    /**
     * Replaced by startWorker whenever no running worker exists; a stopped thread is never
     * restarted.
     */
    public ThemeWorker worker;

    public static class ThemeWorker extends Thread {
        /**
         * Volatile because startWorker reads it on another thread to decide whether a new worker
         * is needed.
         */
        public volatile boolean running;
        /**
         * Held weakly so a collected manager makes the loop stop instead of keeping the manager
         * alive.
         */
        public WeakReference manager = null;

        @Override
        public void run() {
            super.run();

            // Loops once a second and stops when the queue is empty, the manager is gone, or the
            // thread is interrupted.
            while (running) {
                try {
                    if (!downloading) {
                        if (manager.get() != null &&  ((ThemeManager) manager.get()).pendingThemes != null && !((ThemeManager) manager.get()).pendingThemes.isEmpty()) {
                            // 下载主题资源
                            ThemeBean themeBean = ((ThemeManager) manager.get()).pendingThemes.poll();
                            if (themeBean != null) {
                                // 无需下载，直接缓存
                                if (themeBean.getTheme_type() == 50) {
                                    // Type 50 has nothing to download, so its bean is cached
                                    // directly under the same key the getters read.
                                    AppDataStore.getDiskCache().putString("theme_phone_" + themeBean.getTheme_type(), GsonUtil.GsonString(themeBean));
                                } else {
                                    // The download runs synchronously on this thread, so only one
                                    // theme is fetched at a time.
                                    downloading = true;
                                    fossDownloadFile(themeBean.getTheme_type(), themeBean.getFile_url(), themeBean);
                                }
                            }
                        } else {
                            Object owner = manager.get();
                            if (owner == null) {
                                running = false;
                            } else {
                                // Locks the same object that the synchronized startWorker locks.
                                // The empty check and the stop cannot then interleave with
                                // startWorker's running check, so themes added just before
                                // startWorker still get a worker.
                                synchronized (owner) {
                                    if (((ThemeManager) owner).pendingThemes.isEmpty()) {
                                        running = false;
                                    }
                                }
                            }
                        }
                    }
                    //休眠1秒
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop; running stays false, so the next startWorker
                    // creates a fresh thread.
                    running = false;
                }
            }
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        public void setWeakReference(ThemeManager manager) {
            this.manager = new WeakReference<>(manager);
        }
    }


    public ThemeManager() {
    }

    /**
     * The nested class is initialized, and INSTANCE created, on the first getInstance call.
     */
    public abstract static class InstanceHolder {
        public static final ThemeManager INSTANCE = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Downloads one theme file and caches its bean, skipping the request when the cached entry
     * already has this URL and its local file exists. Errors are only printed, so a failed theme
     * is not requeued.
     */
    public static void fossDownloadFile(int typ, String urlDownloadTheme, ThemeBean bean) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //切换HTTP代理
            int proxy = (int) StatsTracker.get().getRes();
            if (!TextUtils.isEmpty(urlDownloadTheme)) {
                //如果本地文件已经存在则返回
                String themeString = AppDataStore.getDiskCache().getString("theme_phone_" + typ);
                if (!TextUtils.isEmpty(themeString)) {
                    ThemeBean themeBean = GsonUtil.GsonToBean(themeString, ThemeBean.class);
                    if (themeBean != null && !TextUtils.isEmpty(themeBean.getFile_local())) {
                        //1、主题地址一致; 2、本地文件存在,返回
                        if (TextUtils.equals(themeBean.getFile_url(), urlDownloadTheme) && new File(themeBean.getFile_local()).exists()) {
                            downloading = false;
                            return;
                        }
                    }
                }

                if (proxy > 0 && proxy <= 65535) {
                    Proxy proxy2 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(NetworkConstants.InetSocketAddress, proxy));
                    // The adapter takes the default selector plus the HTTP proxy on the configured
                    // host and this port.
                    builder.proxySelector(new ProxySelectorAdapter(ProxySelector.getDefault(), proxy2));
                }
                builder.connectTimeout(NetworkConstants.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
                builder.writeTimeout(NetworkConstants.WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
                builder.readTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.MILLISECONDS);
                Request request = new Request.Builder().url(urlDownloadTheme).build();
                Response themeResponse = builder.build().newCall(request).execute();
                if (!themeResponse.isSuccessful()) {
                    themeResponse.close();
                    // The exception falls into the catch below, which clears the downloading flag.
                    throw new IOException("Unexpected response code " + themeResponse.code());
                }
                File file = parseNetworkResponse(themeResponse, "theme");
                // Files of 4096 bytes or less are not recorded as local. A 3000-byte body is saved
                // on disk, but the bean keeps whatever file_local it already had.
                if (file.exists() && file.length() > 1024 * 4) {
                    bean.setFile_local(file.getPath());
                }

                // Cached whether or not the file passed the size check, so the URL is still
                // recorded for getThemeUrlByType.
                AppDataStore.getDiskCache().putString("theme_phone_" + typ, GsonUtil.GsonString(bean));

                // Type 1 also becomes the splash background, using the saved path without the size
                // check.
                if (typ == 1) {
                    //主题皮肤 用于开屏图
                    DeviceUtil.setString("SPLASH_THEME_BG", file.getPath());
                }

                downloading = false;
            } else {
                downloading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            downloading = false;
        }
    }

    /**
     * 从网络下载文件.
     *
     * @param response Okhttp response
     * @param cachePath 缓存目录下的子目录名
     * @return 下载后的文件
     * @throws Exception exception.
     */
    public static File parseNetworkResponse(Response response, String cachePath) throws Exception {
        // Passes the subdirectory name straight through to saveResponseToFile.
        return saveResponseToFile(response, cachePath);
    }

    // 将响应内容写入缓存目录下的文件
    public static File saveResponseToFile(Response response, String outputPath) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            String saveDir;
            // Prefers the external cache directory and falls back to internal cache storage when
            // it is unavailable.
            if (BaseApplication.Instance().getExternalCacheDir() != null) {
                saveDir = BaseApplication.Instance().getExternalCacheDir().getAbsolutePath() + File.separator + outputPath;
            } else {
                saveDir = BaseApplication.Instance().getCacheDir().getAbsolutePath() + File.separator + outputPath;
            }

            String fileName = FileNameUtils.getNetFileName(response, response.request().url().toString());
            File downloadFileDir = new File(saveDir);
            if (!downloadFileDir.exists()) {
                downloadFileDir.mkdirs();
            }
            File downloadFile = new File(downloadFileDir, fileName);
            String dirCanonicalPath = downloadFileDir.getCanonicalPath();
            // Rejects names that resolve outside the target directory. For example, a name of
            // "../x" canonicalizes to the parent directory and throws IOException.
            if (!downloadFile.getCanonicalPath().startsWith(dirCanonicalPath + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // An older file with the same name is deleted so the new body replaces it completely.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            byte[] buffer = new byte[2048];
            int len;
            inputStream = response.body().byteStream();


            long currentLength = 0;
            long downLength = response.body().contentLength();

            fileOutputStream = new FileOutputStream(downloadFile);
            // Copies the body in 2 KB chunks, keeping a running byte count against the declared
            // content length.
            while ((len = inputStream.read(buffer)) != -1) {
                currentLength += len;
                fileOutputStream.write(buffer, 0, len);

                if (System.currentTimeMillis() < 200) {

                    if (currentLength < downLength) {
                    } else if (currentLength == downLength) {
                    } else {
                    }
                }
            }
            fileOutputStream.flush();

            // 下载完成
            return downloadFile;
        } finally {
            // Each stream is closed in its own try so one failing close does not skip the other;
            // close errors are only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.e(e);
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Logger.e(e);
            }
        }
    }

    // 下载全部主题
    public void downLoadAll() {
        // Requests run on the IO scheduler and results are delivered on the main thread. The
        // emitter always completes, because the catch swallows request and parse errors.
        Observable.create(new ObservableOnSubscribe<ThemeDataResp>() {
            @Override
            public void subscribe(ObservableEmitter<ThemeDataResp> emitter) throws Exception {
                try {
                    Response response = OkHttpUtils.get(ApiConstants.getThemeUrl()).execute();
                    if (response != null && response.isSuccessful()) {
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            // The raw body is cached before parsing, so even an unparseable
                            // response replaces the stored list.
                            AppDataStore.getDiskCache().putString("them_phone_all", result);
                            ThemeDataResp dataResp = GsonUtil.GsonToBean(result, ThemeDataResp.class);
                            // 状态成功
                            if (dataResp != null && dataResp.getData() != null) {
                                // 状态成功
                                AppDataStore.getDiskCache().putString("them_phone_clear", "1");
                                // 成功回调
                                emitter.onNext(dataResp);
                            } else {
                                // 开屏皮肤 隐藏
                                DeviceUtil.setString("SPLASH_THEME_BG", "");
                                // 状态失败
                                AppDataStore.getDiskCache().putString("them_phone_clear", "0");
                            }
                        }
                    } else if (response != null) {
                        // Only unsuccessful responses are closed here; a successful body is
                        // consumed by string().
                        response.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ThemeDataResp>() {
            public Disposable disposable;
            @Override
            public void onSubscribe(Disposable disposable) {
                this.disposable = disposable;
                disposables.add(this.disposable);
            }

            @Override
            public void onNext(ThemeDataResp dataResp) {
                // Empty lists add nothing and start no worker.
                if (dataResp != null && dataResp.getData() != null && !dataResp.getData().isEmpty()) {
                    pendingThemes.addAll(dataResp.getData());
                    startWorker();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Disposes the finished subscription and drops it from the composite so the
                // composite does not keep growing across calls.
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    if (disposables != null) {
                        disposables.remove(disposable);
                    }
                }
            }
        });
    }

    // 主题显示时间
    public int getThemeDisplayTime(int themType) {
        String clear = AppDataStore.getDiskCache().getString("them_phone_clear");
        if (TextUtils.equals(clear, "1")) {
            if (isExistThemePathByType(themType)) {
                String themeString = AppDataStore.getDiskCache().getString("theme_phone_" + themType);
                if (!TextUtils.isEmpty(themeString)) {
                    ThemeBean themeBean = GsonUtil.GsonToBean(themeString, ThemeBean.class);
                    if (themeBean != null && themeBean.getDisplay_time() > 3) {
                        return themeBean.getDisplay_time();
                    }
                }
            }
        }
        return 6;
    }

    // 主题 本地地址
    public String getThemePathByType(int themType) {
        String clear = AppDataStore.getDiskCache().getString("them_phone_clear");
        if (TextUtils.equals(clear, "1")) {
            if (isExistThemePathByType(themType)) {
                String themeString = AppDataStore.getDiskCache().getString("theme_phone_" + themType);
                if (!TextUtils.isEmpty(themeString)) {
                    ThemeBean themeBean = GsonUtil.GsonToBean(themeString, ThemeBean.class);
                    if (themeBean != null && !TextUtils.isEmpty(themeBean.getFile_local())) {
                        File locationFile = new File(themeBean.getFile_local());
                        if (locationFile.exists()) {
                            return locationFile.getAbsolutePath();
                        }
                    }
                }
            }
        }
        return "";
    }

    // 主题 网络地址
    public String getThemeUrlByType(int themType) {
        String clear = AppDataStore.getDiskCache().getString("them_phone_clear");
        if (TextUtils.equals(clear, "1")) {
            if (isExistThemePathByType(themType)) {
                String themeString = AppDataStore.getDiskCache().getString("theme_phone_" + themType);
                if (!TextUtils.isEmpty(themeString)) {
                    ThemeBean themeBean = GsonUtil.GsonToBean(themeString, ThemeBean.class);
                    if (themeBean != null && !TextUtils.isEmpty(themeBean.getFile_url())) {
                        if (!TextUtils.isEmpty(themeBean.getFile_local())) {
                            File locationFile = new File(themeBean.getFile_local());
                            if (locationFile.exists() && locationFile.length() >= 4 * 1024) {
                                return locationFile.getAbsolutePath();
                            }
                        }
                        return themeBean.getFile_url();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Synchronized on this manager, matching the worker's lock on its owner. It returns early
     * while a worker is still running.
     */
    public final synchronized void startWorker() {
        if (worker != null && worker.running) {
            return;
        }

        worker = new ThemeWorker();
        worker.setRunning(true);
        worker.setWeakReference(this);
        worker.start();
    }

    /**
     * 判断主题列表中是否存在该类型的主题
     * @return 存在-true 不存在-false
     */
    public boolean isExistThemePathByType(int themType) {
        String clear = AppDataStore.getDiskCache().getString("them_phone_clear");
        if (TextUtils.equals(clear, "1")) {
            String themeDataResp = AppDataStore.getDiskCache().getString("them_phone_all");
            if (!TextUtils.isEmpty(themeDataResp)) {
                ThemeDataResp dataResp = GsonUtil.GsonToBean(themeDataResp, ThemeDataResp.class);
                if (dataResp != null && dataResp.getData() != null && !dataResp.getData().isEmpty()) {
                    for (ThemeBean bean : dataResp.getData()) {
                        if (bean.getTheme_type() == themType) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
