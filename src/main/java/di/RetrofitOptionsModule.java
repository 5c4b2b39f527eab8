/*
 * Provides the Retrofit options of the ConfigModule; this app sets none, so the binding is null.
 */
package di;

public final class RetrofitOptionsModule {

    public static ConfigModule.Options<retrofit2.Retrofit.Builder> provideRetrofitOptions(ConfigModule module,
        ConfigModule.Builder builder) {
        return null;
    }
}
