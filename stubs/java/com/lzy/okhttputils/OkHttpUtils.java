/*
 * Stand-in for OkHttpUtils of lzy okhttputils (com.lzy.net:okhttputils), which no registry serves:
 * post(url) makes a form POST request that runs on one shared OkHttp client.
 */
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.PostRequest;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
