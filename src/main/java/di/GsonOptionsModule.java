/*
 * Provides the Gson options of the ConfigModule; this app sets none, so the binding is null.
 */
package di;

public final class GsonOptionsModule {

    public static ConfigModule.Options<com.google.gson.GsonBuilder> provideGsonOptions(ConfigModule module,
        ConfigModule.Builder builder) {
        return null;
    }
}
