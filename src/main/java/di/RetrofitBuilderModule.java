/*
 * Provides the Retrofit builder over the base URL and the shared OkHttp client, with Gson
 * conversion when the HTTP config switches it on.
 */
package di;

import com.google.gson.Gson;
import com.zenvovia.framework.mvvm.http.HttpConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilderModule {

    public static Retrofit.Builder provideRetrofitBuilder(HttpModule module, HttpUrl baseUrl,
        OkHttpClient client, Gson gson, HttpConfig config) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        if (config.isAddGsonConverterFactory()) {
            builder.addConverterFactory(GsonConverterFactory.create(gson));
        }
        return builder;
    }
}
