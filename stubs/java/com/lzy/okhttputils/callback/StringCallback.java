/*
 * Stand-in for StringCallback of lzy okhttputils (com.lzy.net:okhttputils), which no registry
 * serves: receives a request's body text, or the failure, on the main thread.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no response arrived. */
    public void onError(Call call, Response response, Exception e) {
    }
}
