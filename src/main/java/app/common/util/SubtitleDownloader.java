/*
 * Downloads a subtitle file over HTTP on the computation scheduler and saves it in a cache
 * directory under a name built from the URL's MD5. It removes a UTF-8 byte order mark if present
 * and reports the saved path to a listener on the main thread. downloadFile builds the client,
 * calls saveResponseToFile (which may reuse an earlier file or hand off to stripBom) and checks
 * the result with isValidDownload. The downloading flag and disposable are shared across calls,
 * and releaseDownload stops a copy in progress and detaches the listener.
 */
package app.common.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;

import io.reactivex.disposables.Disposable;
import logging.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import proxy.ProxySelectorAdapter;
import network.NetworkConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import player.StatsTracker;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class SubtitleDownloader {
    public Disposable disposable;
    /**
     * Drives the copy loop in saveResponseToFile; it is set true at the start of each download and
     * false at end of stream or by releaseDownload.
     */
    public volatile boolean downloading = true;
    public SubtitleDownloadListener downloadListener;

    public SubtitleDownloader() {
    }

    public interface SubtitleDownloadListener {
        void OnFinish(String savePath);
    }

    public void setDownLoadEvent(SubtitleDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void downloadFile(String url, String cacheDirType) {
        // Cancels the previous subscription so its result is not delivered after a new request
        // starts.
        disposeCurrent();

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        try {

                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            // A port from 1 to 65535 sends requests through an HTTP proxy at
                            // NetworkConstants.InetSocketAddress. Zero, negative or larger values
                            // mean a direct connection. The range check runs on the int-cast
                            // value.
                            int res = (int) StatsTracker.get().getRes();
                            if (res > 0 && res <= 65535) {
                                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(NetworkConstants.InetSocketAddress, res));
                                ProxySelector proxySelector = new ProxySelectorAdapter(ProxySelector.getDefault(), proxy);
                                builder.proxySelector(proxySelector);
                            }
                            // Reset here because a finished download leaves the flag false;
                            // without this the copy loop would not run.
                            downloading = true;
                            Request request = new Request.Builder()
                                    .url(url)
                                    .build();
                            Response response = builder.build()
                                    .newCall(request)
                                    .execute();
                            if (!response.isSuccessful()) {
                                response.close();
                                e.onNext("");
                                return;
                            }
                            File file = saveResponseToFile(response, cacheDirType);
                            // Only an existing file that passes isValidDownload is reported;
                            // otherwise an empty string is emitted, which the observer ignores.
                            if (file.exists() && isValidDownload(url, file, response)) {
                                e.onNext(file.getAbsolutePath());
                            } else {
                                e.onNext("");
                            }
                        } catch (Exception ex) {
                            // Network and file errors are only printed; no value or error reaches
                            // the observer, so the listener is not called.
                            ex.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        if (downloadListener != null && !TextUtils.isEmpty(s)) {
                            downloadListener.OnFinish(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        disposeCurrent();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });

    }

    /**
     * Accepts the file if any one of four checks holds. Check 1: the last URL segment before its
     * first dot equals the file's MD5. Check 2: the file is at least as long as the
     * Content-Length. Check 3: SrtValidator accepts it. Check 4: it is longer than 128 bytes.
     * Example: a URL ending in /abc.srt gives the stem abc, which is compared with the MD5 of the
     * saved bytes.
     */
    public final boolean isValidDownload(String url, File file, Response response) {
        boolean checkArg1 = false;
        boolean checkArg2 = false;
        boolean checkArg3 = SrtValidator.validateSrtFile(file.getPath());
        boolean checkArg4;
        // indexOf > 0 skips URLs with no slash or only a leading one; a segment without a dot
        // leaves checkArg1 false.
        int indexOf = url.lastIndexOf("/");
        if (indexOf > 0 && file.exists()) {
            String fileName = url.substring(indexOf + 1);
            String[] strings = fileName.split("\\.");
            if (strings.length > 1) {
                String fileNameMd5 = strings[0];
                String fileMd5 = Md5Utils.calculateMD5(file);
                checkArg1 = TextUtils.equals(fileNameMd5, fileMd5);
            }
        }
        long fileLength = file.length();
        checkArg4 = fileLength > 128;
        // contentLength() is -1 when the length is unknown, so any file passes this check in that
        // case.
        if (response != null && response.body() != null && fileLength >= response.body().contentLength()) {
            checkArg2 = true;
        }

        return checkArg1 || checkArg2 || checkArg3 || checkArg4;
    }


    public final void disposeCurrent() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Names the file MD5(url).srt inside the directory from AppUtils.createCacheDir, so one URL
     * always maps to one path.
     */
    public final File saveResponseToFile(Response response, String cacheDirType) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        String outputDirPath = AppUtils.createCacheDir(cacheDirType);
        final String url = response.request().url().toString();

        String saveFileName = Md5Utils.MD5(url) + ".srt";
        long writtenBytes = 0;
        File outputDir = new File(outputDirPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File outputFile = new File(outputDir, saveFileName);
        byte[] buffer = new byte[2048];
        long lastTime;


        try {
            is = response.body().byteStream();

            final long totalBytes = response.body().contentLength();
            // An existing file at least as long as the Content-Length is reused without reading
            // the body; with an unknown length (-1), any existing file qualifies. Because stripBom
            // deletes its input, a stripped file never matches here and the next call downloads
            // again.
            if (outputFile.exists() && outputFile.length() >= totalBytes) {
                if (hasBom(outputFile)) {
                    File bomFileTemp = stripBom(url, outputFile, outputDirPath);
                    return bomFileTemp;
                }
                return outputFile;
            }
            // When the length is zero, no earlier file exists at this point, so nothing
            // is written and the returned file does not exist; downloadFile then emits an empty
            // string.
            if (totalBytes != 0) {
                fos = new FileOutputStream(outputFile);
                while (downloading && !Thread.currentThread().isInterrupted()) {
                    // After a write, lastTime holds wall-clock milliseconds, far above 200, so the
                    // inner loop ends after one chunk and the outer loop re-checks downloading.
                    // End of stream sets downloading false and ends the inner loop, which
                    // also ends once writtenBytes equals totalBytes.
                    lastTime = 0;
                    do {
                        int len = is.read(buffer);
                        if (len == -1) {
                            fos.flush();
                            downloading = false;
                            break;
                        } else {
                            writtenBytes += len;
                            fos.write(buffer, 0, len);
                            lastTime = System.currentTimeMillis();
                        }
                    } while (lastTime < 200 && writtenBytes != totalBytes);
                }
                // A file that starts with a BOM is replaced by a stripped copy, and that copy is
                // what gets validated and reported.
                if (hasBom(outputFile)) {
                    File bomFile = stripBom(url, outputFile, outputDirPath);
                    return bomFile;
                }
                return outputFile;
            } else {
                return outputFile;
            }
        } finally {

            // Close errors are only logged, so a failed close does not replace the returned file
            // or an exception already thrown.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                    Logger.e(e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {

                    Logger.e(e);
                }
            }

        }
    }

    /**
     * Checks the first three bytes for the UTF-8 byte order mark EF BB BF; a shorter file or a
     * read error counts as no BOM.
     */
    public final boolean hasBom(File inputFile) {
        FileInputStream bis = null;
        byte[] bom = new byte[3];
        try {
            bis = new FileInputStream(inputFile);
            int bytesRead = bis.read(bom);


            if (bytesRead >= 3 && (bom[0] & 0xFF) == 0xEF && (bom[1] & 0xFF) == 0xBB && (bom[2] & 0xFF) == 0xBF) {
                return true;
            } else {
                return false;
            }

        } catch (IOException e) {
            return false;
        } finally {


            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {

                    Logger.e(e);
                }
            }
        }

    }

    /**
     * 去除文件BOM头
     */
    public final File stripBom(String url, File inputFile, String outputDirPath) throws IOException {
        FileInputStream bis = null;
        FileOutputStream fos = null;
        File outputFile = null;
        try {
            // The _bom suffix keeps the copy apart from the input file, which is deleted once
            // copying ends.
            String saveFileName = Md5Utils.MD5(url) + "_bom.srt";
            outputFile = new File(outputDirPath, saveFileName);
            bis = new FileInputStream(inputFile);
            fos = new FileOutputStream(outputFile);
            byte[] bom = new byte[3];
            int bytesRead = bis.read(bom);


            // The first three bytes are written back only when they are not a BOM;
            // saveResponseToFile calls this only after hasBom confirmed one, so they are normally
            // dropped.
            if (bytesRead < 3 || (bom[0] & 0xFF) != 0xEF || (bom[1] & 0xFF) != 0xBB || (bom[2] & 0xFF) != 0xBF) {
                fos.write(bom, 0, bytesRead);
            }


            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            if (inputFile.exists()) {
                inputFile.delete();
            }
            return outputFile;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {

                    Logger.e(e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {

                    Logger.e(e);
                }
            }
        }
    }

    /**
     * With the listener cleared, a download still in flight reports nothing; with downloading
     * cleared, an ongoing copy loop stops at its next check.
     */
    public void releaseDownload() {
        downloading = false;
        downloadListener = null;
        disposeCurrent();
    }


}
