/*
 * Downloads an update package, checks its MD5 against the expected value in MainPosManager's
 * AppUpdateBean, and reports progress and outcome on LiveEventBus. toUpdateApp queues
 * onHandleAppUpdate on downloadExecutor. That method sets the downloading flag, calls
 * downloadAppFile, then hashes the file. downloadAppFile writes the response into a download
 * folder under the cache directory and posts progress on KEY_UPDATE_APP_PROGRESS, while the final
 * result goes to KEY_UPDATE_APP. Results are also recorded in DeviceUtil under the expected MD5 (0
 * on any failure, 2 plus a stored file path on success), and cancelUpdateApp stops the copy loop
 * by clearing the shared downloading flag.
 */
package app.common.util;

import android.text.TextUtils;

import com.zenvovia.framework.mvvm.base.BaseApplication;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.bean.event.AppEvent;
import com.lanneto.focoShort.bean.event.AppProgressEvent;
import com.lanneto.focoShort.bean.setting.AppUpdateBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import files.FileNameUtils;
import network.NetworkConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads APK file with progress tracking and MD5 verification
 */
public class AppUpdater {

    public static AppUpdater getInstance(){
        return InstanceHolder.INSTANCE;
    }
    public AppUpdater(){

    }

    /**
     * Starts as a single-thread pool, so queued update tasks run one at a time. After
     * cancelUpdateApp it is null, and toUpdateApp replaces it with a two-thread pool.
     */
    public ExecutorService downloadExecutor = Executors.newFixedThreadPool(1);
    /**
     * Shared between threads: set true by onHandleAppUpdate and cleared by cancelUpdateApp. It is
     * read for every buffer in the copy loop and again after downloadAppFile returns.
     */
    public volatile boolean downloading;


    /**
     * Stops ongoing download and clears executor
     */
    public void cancelUpdateApp(){
        // The pool is shut down and the reference dropped. A task that is already running
        // keeps going until its next buffer check sees downloading as false and breaks out.
        if(downloadExecutor != null && !downloadExecutor.isShutdown()){
            downloading = false;
            downloadExecutor.shutdown();
            downloadExecutor = null;
        }
    }

    /**
     * Downloads APK file from server with retry fallback to backup URL, reports progress via events
     */
    public final String downloadAppFile(){
        // Prefers the external cache directory and falls back to the internal one when
        // getExternalCacheDir returns null. Either way, files go into a download subfolder.
        String fileCacheDir = BaseApplication.Instance().getExternalCacheDir() != null ? (BaseApplication.Instance().getExternalCacheDir().getAbsolutePath() + File.separator + "download")
                : (BaseApplication.Instance().getCacheDir().getAbsolutePath() + File.separator + "download");
        // Callers must ensure this is non-null; onHandleAppUpdate checks it before calling.
        AppUpdateBean appUpdateBean = MainPosManager.getInstance().getAppUpdateBean();
        Response response = null;

        // OkHttp throws only on connection or request failures, not on an HTTP error status. An
        // error response from the primary URL is therefore closed and rethrown, so the backup URL is tried.
        try {
            // Try downloading from primary URL
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(NetworkConstants.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
            builder.writeTimeout(NetworkConstants.WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
            builder.readTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.MILLISECONDS);
            Request request = new Request.Builder().url(appUpdateBean.getFile_url()).build();
            response = builder.build().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
        } catch (Exception e1) {
            // Fallback to backup URL if primary fails
            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(NetworkConstants.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
                builder.writeTimeout(NetworkConstants.WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
                builder.readTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.MILLISECONDS);
                Request request = new Request.Builder().url(appUpdateBean.getBackup_file_url()).build();
                response = builder.build().newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    response = null;
                }
            } catch (Exception e) {
                // Mark the download state as failed when both URLs fail
                DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                e.printStackTrace();
            }
        }

        if (response != null && response.body() != null) {
            long totalLength = response.body().contentLength();
            String fileName = FileNameUtils.getNetFileName(response, response.request().url().toString());
            File cacheDirFile = new File(fileCacheDir);
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs();
            }
            File downloadFile = new File(cacheDirFile, fileName);
            // Rejects names that resolve outside the download folder, such as one containing ../.
            // The result is an empty path, which onHandleAppUpdate treats as a failure.
            if (!isInsideDir(cacheDirFile, downloadFile)) {
                response.close();
                DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                return "";
            }

            // Delete existing file if present (fresh download on each attempt)
            if (downloadFile.exists()) {
                downloadFile.delete();
            }

            try (InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(downloadFile.getPath())) {
                // Reads in 100 KB chunks. The downloading flag is checked after each read, so a
                // cancellation takes effect within one chunk.
                byte[] buffer = new byte[1024 * 100];
                int total = 0;
                long lastUpdateTime = System.currentTimeMillis();
                int len;
                int progress;
                while ((len = in.read(buffer)) != -1) {
                    if (downloading) {
                        out.write(buffer, 0, len);
                        total += len;
                        // Percentage of contentLength received: 51200 of 204800 bytes gives 0.25 *
                        // 100 = 25.
                        progress = totalLength > 0 ? (int) (total * 1.0F / totalLength * 100.0F) : 0;

                        // Update progress at most once per second
                        long now = System.currentTimeMillis();
                        // The first event goes out only after more than 1000 ms have passed, so a
                        // short download sends only the final event with progress 100.
                        if(now - lastUpdateTime > 1000L){
                            AppProgressEvent appProgressEvent = new AppProgressEvent();
                            appProgressEvent.setCurrent(total);
                            appProgressEvent.setProgress(progress);
                            LiveEventBus.get("KEY_UPDATE_APP_PROGRESS").post(appProgressEvent);
                            lastUpdateTime = now;
                        }
                    } else {
                        break;
                    }
                }
                // Posted after the loop ends normally or by cancellation, so a cancelled download
                // also reports 100 and returns the partial file's path. onHandleAppUpdate then
                // sees downloading as false and posts no result.
                AppProgressEvent appProgressEvent = new AppProgressEvent();
                appProgressEvent.setCurrent(total);
                appProgressEvent.setProgress(100);
                LiveEventBus.get("KEY_UPDATE_APP_PROGRESS").post(appProgressEvent);
                return downloadFile.getAbsolutePath();
            } catch (Exception e) {
                DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                e.printStackTrace();
            }
        }
        // Reached when both requests failed, the body was null, or the copy threw. The empty
        // string is the failure signal to onHandleAppUpdate.
        return "";
    }


    /**
     * Downloads APK file, verifies MD5 integrity, and posts result via event bus
     */
    public synchronized void onHandleAppUpdate(){
        // Must be set before downloadAppFile runs, otherwise the copy loop would break on its
        // first chunk.
        downloading = true;
        AppUpdateBean appUpdateBean = MainPosManager.getInstance().getAppUpdateBean();
        if(appUpdateBean == null){
            // Report app update bean missing error
            final AppEvent appEvent = new AppEvent();
            appEvent.setDownloadSuccess(false);
            appEvent.setMessage(ResourceUtils.getString(R.string.download_failure));
            LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
            return;
        }
        try {
            String filePath = downloadAppFile();
            // A false flag here means cancelUpdateApp ran during the download, and no
            // KEY_UPDATE_APP event is posted.
            if(downloading){
                // Verify file was downloaded
                if(TextUtils.isEmpty(filePath)){
                    // Mark the download state as failed
                    DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                    final AppEvent appEvent = new AppEvent();
                    appEvent.setDownloadSuccess(false);
                    appEvent.setMessage(ResourceUtils.getString(R.string.download_failure));
                    LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
                }else{
                    File downloadFile = new File(filePath);
                    // Catches a missing file or a zero-length result, such as one written from an
                    // empty response body.
                    if(!downloadFile.exists() || downloadFile.length() <= 0){
                        // Mark the download state as failed
                        DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                        final AppEvent appEvent = new AppEvent();
                        appEvent.setDownloadSuccess(false);
                        appEvent.setMessage(ResourceUtils.getString(R.string.download_failure));
                        LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
                    }else{
                        // Calculate MD5 of downloaded file
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        byte[] buffer = new byte[1024];
                        int len;
                        try (FileInputStream file = new FileInputStream(filePath)) {
                            while ((len = file.read(buffer)) != -1) {
                                messageDigest.update(buffer, 0, len);
                            }
                        }
                        StringBuilder md5 = new StringBuilder();
                        byte[] bytes = messageDigest.digest();
                        for (byte b : bytes) {
                            // Adding 0x100 forces three hex digits, so substring(1) keeps two with
                            // a leading zero: byte 0x0a gives 266, then "10a", then "0a".
                            md5.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
                        }
                        // Verify MD5 matches expected value
                        if(TextUtils.equals(md5.toString(), appUpdateBean.getFile_md5())){
                            // Cache file path and mark as success
                            DeviceUtil.setString(appUpdateBean.getFile_md5() + "_" + appUpdateBean.getVersion_code(), filePath);
                            DeviceUtil.setInt(appUpdateBean.getFile_md5(), 2);
                            final AppEvent appEvent = new AppEvent();
                            appEvent.setMd5(md5.toString());
                            appEvent.setDownloadSuccess(true);
                            appEvent.setFilePath(filePath);
                            LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
                        }else{
                            // Mark the download state as failed on verification failure
                            DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
                            final AppEvent appEvent = new AppEvent();
                            appEvent.setDownloadSuccess(false);
                            appEvent.setMessage(ResourceUtils.getString(R.string.package_broken));
                            LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches errors from the steps in downloadAppFile that have no handler of their own,
            // and from hashing, including a missing MD5 algorithm.
            e.printStackTrace();
            // Mark the download state as failed on any exception
            DeviceUtil.setInt(appUpdateBean.getFile_md5(), 0);
            final AppEvent appEvent = new AppEvent();
            appEvent.setDownloadSuccess(false);
            appEvent.setMessage(ResourceUtils.getString(R.string.download_failure));
            LiveEventBus.get("KEY_UPDATE_APP").post(appEvent);
        }
    }

    /**
     * Initiates app update download on background thread
     */
    public void toUpdateApp(){
        // Recreates the pool after cancelUpdateApp has nulled it. With the initial single-thread
        // pool, a second call waits behind the first.
        if(downloadExecutor == null){
            downloadExecutor = Executors.newFixedThreadPool(2);
        }
        downloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                onHandleAppUpdate();
            }
        });
    }

    /**
     * Appending the separator stops a sibling folder from passing the prefix test:
     * /cache/download2/a.apk does not start with /cache/download/.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The nested holder creates the shared instance when getInstance first touches it. The public
     * constructor still allows other instances, each with its own executor and flag.
     */
    public static abstract class InstanceHolder {
        public static final AppUpdater INSTANCE = new AppUpdater();
    }
}
