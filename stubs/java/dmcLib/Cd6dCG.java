/*
 * Stand-in for the API client of the project's native SDK dmcLib (behind player.StatsTracker),
 * which is in no registry. startAPI succeeds with 0 and getAPI gives port 0, so no local API
 * proxy is set and the app calls its servers directly. postLogData's log is POSTed as JSON to the
 * request URL it names, in the background; a failed upload is dropped.
 */
package dmcLib;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Cd6dCG {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();

    /** StatsTracker.startAPI. */
    public long t41ZclU2Zh(String cacheDir, String deviceId) {
        return 0;
    }

    /** StatsTracker.getAPI. */
    public long o3AO7Ilzrp() {
        return 0;
    }

    /** StatsTracker.postLogData. */
    public void oiBGXjwCBK(String url, String data) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) return;
        Request request = new Request.Builder().url(httpUrl).post(RequestBody.create(data, JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
