/*
 * Builds the OkHttp client from its builder, after the options (if any) are applied.
 */
package di;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule {

    public static OkHttpClient provideOkHttpClient(HttpModule module, OkHttpClient.Builder builder,
        ConfigModule.Options<OkHttpClient.Builder> options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }
}
