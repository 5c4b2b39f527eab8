/*
 * Application singleton that stores itself in the static Instance at startup and sets up the
 * utility library and the text size. After that it acts as a shared holder for OkHttp interceptor
 * lists, the local player's loopback address, ports and ids, the device type, and cache and log
 * directories created on first request. Memory-pressure callbacks are forwarded to Glide, and
 * MultiDex is installed before onCreate runs.
 */
package com.zenvovia.framework.mvvm.base;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import text.TextConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class BaseApplication extends Application {

    public String ip;
    public String deviceType;
    public String uniqueDeviceId;
    public String playerId;
    public int apiPort;
    public long firstPort = 0;
    public long secondPort = 0;

    /**
     * Raw lists that the getters hand out as typed lists; callers receive these same list objects,
     * so adding through either path affects both.
     */
    public List interceptors = new ArrayList();
    public List logInterceptors = new ArrayList();

    public String get1()
    {
        return uniqueDeviceId;
    }

    public String get2()
    {
        return playerId;
    }

    /**
     * Null until onCreate assigns it, so code that runs earlier, such as attachBaseContext, sees
     * null.
     */
    public static BaseApplication Instance = null;

    public static BaseApplication Instance() {
        return Instance;
    }

    public void onCreate() {
        super.onCreate();
        Instance = this;
        Utils.init(this);
        TextConfig.setTextSize(16);
    }

    public void addInterceptor(Interceptor interceptor)
    {
        this.interceptors.add(interceptor);
    }

    public void addLogInterceptor(Interceptor interceptor)
    {
        this.logInterceptors.add(interceptor);
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Trim levels are passed through unchanged, so Glide's own thresholds decide what it
        // releases.
        Glide.get(this).trimMemory(level);
    }

    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    /**
     * The tombstones folder sits under the external cache directory, or the internal cache
     * directory when external storage is unavailable, and is created on demand; the
     * path string is returned whether or not creation happened.
     */
    public String getLogDirPath()
    {
        File cacheDir = this.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = this.getCacheDir();
        }
        String path = cacheDir.getPath()
            + File.separator
            + "tombstones";
        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    public List<Interceptor> getInterceptors()
    {
        return interceptors;
    }

    public List<Interceptor> getLogInterceptors()
    {
        return logInterceptors;
    }

    public String getACacheDirPath()
    {
        // With the standard data directory this gives /data/data/<package>/files/c;
        // getCacheDirPath builds the same shape ending in q.
        String path = String.valueOf(Environment.getDataDirectory()) + File.separator + "data" + File.separator + this.getPackageName() + File.separator + "files" + File.separator + "c";
        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    public String getCacheUserDirPath()
    {
        // Appends the absolute files-directory path as it stands after the cache segment, then u,
        // and creates that directory if it is absent.
        String path = String.valueOf(Environment.getDataDirectory()) + File.separator + "data" + File.separator + this.getPackageName() + File.separator + "cache" + File.separator + this.getFilesDir().getAbsolutePath() + File.separator + "u";
        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }
    public String getCacheDirPath()
    {
        String path = String.valueOf(Environment.getDataDirectory()) + File.separator + "data" + File.separator + this.getPackageName() + File.separator + "files" + File.separator + "q";
        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        return path;
    }

    public void setDeviceType(String type)
    {
        this.deviceType = type;
    }

    public String getDeviceType()
    {
        return this.deviceType;
    }

    public void setPlayer(long port1, long port2, String id)
    {
        // The address is always loopback, so both ports point at services on this device, and the
        // unique device id is re-read on every call.
        this.ip = "127.0.0.1";
        this.firstPort = port1;
        this.secondPort = port2;
        this.playerId = id;
        this.uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
    }

    public void setApiPort(long port)
    {
        // Narrowing cast: values outside the int range keep only their low 32 bits.
        this.apiPort = (int)port;
    }

    public int getApiPort()
    {
        return this.apiPort;
    }

    public String getIP() { return this.ip; }

    public long getPort1() { return this.firstPort; }

    public long getPort2() { return this.secondPort; }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs when the base context is attached, before onCreate, so classes from secondary dex
        // files can be loaded by the time onCreate runs.
        MultiDex.install(base);
    }
}
