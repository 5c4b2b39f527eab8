/*
 * Provides the OkHttp client builder: every request is signed by ApiRequestInterceptor, and with
 * retry switched on in the HTTP config, RetryErrorInterceptor retries failed calls.
 */
package di;

import app.network.ApiRequestInterceptor;

import com.zenvovia.framework.mvvm.http.HttpConfig;

import network.NetworkConstants;

import net.torbeto.RetryErrorInterceptor;

import okhttp3.OkHttpClient;

public final class ClientBuilderModule {

    public static OkHttpClient.Builder provideClientBuilder(HttpModule module, HttpConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(new ApiRequestInterceptor());
        if (config.isRetry()) {
            builder.addInterceptor(new RetryErrorInterceptor(NetworkConstants.RETRY_COUNT));
        }
        return builder;
    }
}
