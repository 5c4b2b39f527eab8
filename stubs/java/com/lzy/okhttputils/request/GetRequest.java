/*
 * Stand-in for GetRequest of lzy okhttputils (com.lzy.net:okhttputils), which no registry serves:
 * a GET through the shared OkHttp client; execute() blocks and returns the response.
 */
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public Response execute() throws IOException {
        return OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).get().build()).execute();
    }
}
