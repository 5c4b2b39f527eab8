/*
 * Stand-in for OkHttpUtils of lzy okhttputils (com.lzy.net:okhttputils), which no registry serves:
 * post(url) / get(url) make requests that run on one shared OkHttp client, built from the shared
 * builder that getInstance() configures (timeouts in milliseconds, interceptors, proxy).
 */
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (INSTANCE.client == null) {
            INSTANCE.client = INSTANCE.builder.build();
        }
        return INSTANCE.client;
    }

    /** The returned builder's changes apply to the client built at the next request. */
    public synchronized OkHttpClient.Builder getOkHttpClientBuilder() {
        client = null;
        return builder;
    }

    public OkHttpUtils setConnectTimeout(int millis) {
        getOkHttpClientBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils setReadTimeOut(int millis) {
        getOkHttpClientBuilder().readTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils setWriteTimeOut(int millis) {
        getOkHttpClientBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS);
        return this;
    }

    public OkHttpUtils addInterceptor(Interceptor interceptor) {
        getOkHttpClientBuilder().addInterceptor(interceptor);
        return this;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
