/*
 * Runs RetryErrorInterceptor in a real OkHttpClient ahead of a second interceptor that answers
 * every request itself, so no network is used and each attempt can be counted. Robolectric runs
 * main-looper work only when the test drains the looper, and the errors reach the LiveEventBus
 * observer through that work, so each call is followed by idling the looper before the events are
 * checked.
 */
package net.torbeto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenvovia.framework.mvvm.bean.ErrorEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A failing call is sent again up to maxRetry times, then reported on KEY_HTTP_ERROR; a 200 whose
 * body carries another code is reported with that code and message, without a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryErrorInterceptorTest {
    @Test
    public void retriesThenPostsHttpError() throws Exception {
        List<ErrorEvent> events = new ArrayList<>();
        LiveEventBus.get("KEY_HTTP_ERROR", ErrorEvent.class).observeForever(events::add);
        // An array so the lambda below can change the count; the fake server adds one on each
        // attempt.
        int[] calls = {0};
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetryErrorInterceptor(2))
                .addInterceptor(chain -> {
                    calls[0]++;
                    // Paths ending in info get a 200 carrying a JSON error body; every other path
                    // gets a 502 with an empty object.
                    boolean info = chain.request().url().encodedPath().endsWith("info");
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(info ? 200 : 502).message("-")
                            .body(ResponseBody.create(info ? "{\"code\":401,\"msg\":\"login expired\"}" : "{}",
                                    MediaType.get("application/json"))).build();
                }).build();
        Response response = client.newCall(new Request.Builder().url("http://localhost/api/hub/column").build()).execute();
        // The interceptor's error post is delivered only once queued main-looper work runs.
        ShadowLooper.idleMainLooper();
        assertEquals(502, response.code());
        // The first try plus maxRetry 2 retries gives 3 calls.
        assertEquals(3, calls[0]);
        assertEquals(1, events.size());
        assertEquals(502, events.get(0).getCode());
        assertEquals("/api/hub/column", events.get(0).getApiPath());

        client.newCall(new Request.Builder().url("http://localhost/api/info").build()).execute();
        ShadowLooper.idleMainLooper();
        // The count rises by just one, because a 200 is not retried even when its body holds an
        // error code.
        assertEquals(4, calls[0]);
        assertEquals(401, events.get(1).getCode());
        assertEquals("login expired", events.get(1).getMessage());
    }
}
