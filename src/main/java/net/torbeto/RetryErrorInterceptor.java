/*
 * Retries failed HTTP calls and turns error responses into ErrorEvent objects posted under
 * KEY_HTTP_ERROR. intercept repeats the request while it fails and retries remain, then hands the
 * final response to handleResponseBody. That method buffers the body and picks a reporter:
 * reportHttpError for non-text or non-2xx replies, reportApiError when a short text body parses as
 * BaseResultBean, and reportFallbackError when it does not. All three read the X-Req header and
 * the encoded path the same way, adding an info log entry when the path contains "info".
 */
package net.torbeto;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenvovia.framework.mvvm.bean.BaseResultBean;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;
import com.zenvovia.framework.mvvm.bean.error.ApiErrorBean;
import com.zenvovia.framework.mvvm.util.LiveEventSender;
import com.zenvovia.framework.mvvm.util.PathFilter;

import app.hub.api.ApiConstants;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetryErrorInterceptor implements Interceptor {
    /**
     * Extra attempts after the first call; with maxRetry 2, a request that keeps failing is sent
     * three times.
     */
    public int maxRetry;

    public RetryErrorInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        int tryCount = 0;
        try {
            response = chain.proceed(request);

            // tryCount counts only repeats, so the loop ends on the first successful response or
            // after maxRetry more calls.
            while (!response.isSuccessful() && tryCount < maxRetry) {
                response.close();
                response = null;
                response = chain.proceed(request);
                tryCount++;
            }

            // Only the final response is inspected, so earlier failed attempts raise no events.
            handleResponseBody(response, request);
        } catch (Exception e) {
            // If an exception occurs after a response exists, that response is still reported; the
            // request is then sent once more, and that call's result is returned or its exception
            // propagates.
            if (response != null) {
                try {
                    handleResponseBody(response, request);
                } finally {
                    response.close();
                }
            }

            response = chain.proceed(request);
        }

        return response;
    }

    /**
     * Counts as text when none of the first 16 code points, read from a copy of at most 64 bytes,
     * is a control character other than whitespace; a 10-byte body copies all 10 bytes.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public final void handleResponseBody(Response response, Request request) throws IOException {
        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requests up to Long.MAX_VALUE bytes so the buffer holds as much of the body as the
            // source can supply before inspection.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            // Binary bodies and non-2xx responses go to the HTTP-level report; only successful
            // text bodies are parsed as JSON.
            if (!isPlainText(buffer) || !response.isSuccessful()) {
                reportHttpError(response, request);
            } else {
                // Reading from a clone means this inspection does not consume the buffered body.
                Buffer clone = buffer.clone();
                String result = clone.readString(resolveCharset(responseBody, StandardCharsets.UTF_8));
                if (!TextUtils.isEmpty(result)) {
                    // Empty bodies and bodies of 1024 characters or more are not reported at all.
                    if (result.length() < 1024) {
                        try {
                            // A null bean or a parse exception falls back to reportFallbackError.
                            BaseResultBean jsonBean = JSON.parseObject(result, BaseResultBean.class);
                            if (jsonBean != null) {
                                reportApiError(response, request, result, jsonBean);
                            } else {
                                reportFallbackError(response, request, result);
                            }
                        } catch (Exception e) {
                            reportFallbackError(response, request, result);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the Content-Type charset, or the given default when the type is absent or names none.
     */
    public final Charset resolveCharset(ResponseBody jsonBeanResponseBody, Charset uTF8) {
        return jsonBeanResponseBody.contentType() != null ? jsonBeanResponseBody.contentType().charset(uTF8) : uTF8;
    }

    /**
     * The event code is the HTTP status; the message comes from the X-Req header, or from the raw
     * body when the header is empty.
     */
    public final void reportFallbackError(Response response, Request request, String body) {
        ErrorEvent errorEvent = new ErrorEvent();

        BaseResultBean baseResultBean = new BaseResultBean();
        baseResultBean.setCode(response.code());
        String header = response.headers().get("X-Req");
        if (!TextUtils.isEmpty(header)) {
            // Keeps only the piece after the first ": ": "id: timeout" gives "timeout", "a: b: c"
            // gives "b", and a header without the separator is used whole.
            String[] split = header.split(": ");
            if (split.length > 1) {
                baseResultBean.setMsg(split[1]);
            } else {
                baseResultBean.setMsg(header);
            }
        }

        String path = request.url().encodedPath();
        errorEvent.setApiPath(path);
        // The log content starts with the code, e.g. "500 timeout".
        if (path.contains("info")) {
            ApiErrorBean.ApiLogBean apiLogBean = new ApiErrorBean.ApiLogBean();
            if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
                apiLogBean.setContent(baseResultBean.getCode() + " " + baseResultBean.getMsg());
            } else if (!TextUtils.isEmpty(header)) {
                apiLogBean.setContent(baseResultBean.getCode() + " " + header);
            } else {
                apiLogBean.setContent(baseResultBean.getCode() + " " + body);
            }

            apiLogBean.setType("info");
            errorEvent.setApiErrorBean(apiLogBean);
        }

        errorEvent.setCode(response.code());
        if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
            errorEvent.setMessage(baseResultBean.getMsg());
        } else if (!TextUtils.isEmpty(header)) {
            errorEvent.setMessage(header);
        } else {
            errorEvent.setMessage(body);
        }

        // The http flag records only whether an X-Req header was present.
        if (!TextUtils.isEmpty(header)) {
            errorEvent.setHttp(true);
        } else {
            errorEvent.setHttp(false);
        }

        // A true result from PathFilter.filterPath suppresses the event for this path.
        if (!PathFilter.filterPath(path)) {
            LiveEventSender.sendLiveEvent(errorEvent, "KEY_HTTP_ERROR");
        }
    }

    /**
     * Takes the message from the X-Req header or, without one, the response's status message;
     * unlike the other reporters it posts regardless of PathFilter.
     */
    public final void reportHttpError(Response response, Request request) {
        ErrorEvent errorEvent = new ErrorEvent();
        errorEvent.setCode(response.code());
        String header = response.headers().get("X-Req");
        if (!TextUtils.isEmpty(header)) {
            errorEvent.setHttp(true);
            String[] split = header.split(": ");
            if (split.length > 1) {
                errorEvent.setMessage(split[1]);
            } else {
                errorEvent.setMessage(header);
            }
        } else {
            errorEvent.setHttp(false);
            errorEvent.setMessage(response.message());
        }

        String path = request.url().encodedPath();
        errorEvent.setApiPath(path);
        if (path.contains("info")) {
            ApiErrorBean.ApiLogBean apiLogBean = new ApiErrorBean.ApiLogBean();
            if (!TextUtils.isEmpty(errorEvent.getMessage())) {
                // Prefixed with "HTTP", e.g. "HTTP 404 Not Found" when there is no header.
                apiLogBean.setContent("HTTP " + errorEvent.getCode() + " " + errorEvent.getMessage());
            } else {
                apiLogBean.setContent("HTTP " + errorEvent.getCode() + " " + header);
            }

            apiLogBean.setType("info");
            errorEvent.setApiErrorBean(apiLogBean);
        }

        LiveEventSender.sendLiveEvent(errorEvent, "KEY_HTTP_ERROR");
    }

    /**
     * Reports only when the parsed code differs from 200, and the event carries that JSON code
     * rather than the HTTP status.
     */
    public final void reportApiError(Response response, Request request, String result, BaseResultBean jsonBean) {
        ErrorEvent errorEvent = new ErrorEvent();
        if (jsonBean != null && jsonBean.getCode() != ApiConstants.HTTP_OK) {
            String header = response.headers().get("X-Req");
            if (!TextUtils.isEmpty(header)) {
                String[] split = header.split(": ");
                if (split.length > 1) {
                    // The header replaces the JSON message only when it contains ": "; otherwise
                    // the body's message stays.
                    jsonBean.setMsg(split[1]);
                }
            }

            String path = request.url().encodedPath();
            errorEvent.setApiPath(path);
            if (path.contains("info")) {
                ApiErrorBean.ApiLogBean apiLogBean = new ApiErrorBean.ApiLogBean();
                if (!TextUtils.isEmpty(jsonBean.getMsg())) {
                    apiLogBean.setContent(jsonBean.getCode() + " " + jsonBean.getMsg());
                } else if (!TextUtils.isEmpty(header)) {
                    apiLogBean.setContent(jsonBean.getCode() + " " + header);
                } else {
                    apiLogBean.setContent(jsonBean.getCode() + " " + result);
                }

                apiLogBean.setType("info");
                errorEvent.setApiErrorBean(apiLogBean);
            }

            errorEvent.setCode(jsonBean.getCode());
            if (!TextUtils.isEmpty(jsonBean.getMsg())) {
                errorEvent.setMessage(jsonBean.getMsg());
            } else if (!TextUtils.isEmpty(header)) {
                errorEvent.setMessage(header);
            } else {
                errorEvent.setMessage(result);
            }

            if (!TextUtils.isEmpty(header)) {
                errorEvent.setHttp(true);
            } else {
                errorEvent.setHttp(false);
            }

            if (!PathFilter.filterPath(path)) {
                LiveEventSender.sendLiveEvent(errorEvent, "KEY_HTTP_ERROR");
            }
        }
    }
}
