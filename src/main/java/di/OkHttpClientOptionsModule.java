/*
 * Provides the OkHttpClient options of the ConfigModule; this app sets none, so the binding is null.
 */
package di;

public final class OkHttpClientOptionsModule {

    public static ConfigModule.Options<okhttp3.OkHttpClient.Builder> provideOkHttpClientOptions(ConfigModule module,
        ConfigModule.Builder builder) {
        return null;
    }
}
