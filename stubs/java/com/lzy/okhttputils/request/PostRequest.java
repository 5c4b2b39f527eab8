/*
 * Stand-in for PostRequest of lzy okhttputils (com.lzy.net:okhttputils), which no registry serves:
 * a form-encoded POST through OkHttp. execute() blocks and returns the response; execute(callback)
 * runs it asynchronously and calls back on the main thread (onError for a failed call, a non-2xx
 * status or a malformed or missing URL).
 */
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Only a URL, form params and the two execute forms exist here, while lzy okhttputils' PostRequest
 * also takes headers, a tag and single params(key, value) calls.
 */
public class PostRequest {

    private final String url;
    private HttpParams params = new HttpParams();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(HttpParams params) {
        this.params = params;
        return this;
    }

    public Response execute() throws IOException {
        return OkHttpUtils.getOkHttpClient().newCall(buildRequest()).execute();
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            main.post(() -> callback.onError(null, null, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, null, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (response.isSuccessful()) {
                        main.post(() -> callback.onSuccess(text, c, response));
                    } else {
                        main.post(() -> callback.onError(c, response, new IOException("HTTP " + response.code())));
                    }
                } catch (IOException e) {
                    main.post(() -> callback.onError(c, response, e));
                }
            }
        });
    }

    private Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
