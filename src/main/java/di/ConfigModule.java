/*
 * Application-level configuration for the HTTP and data modules. Its Builder carries the base URL
 * and the option hooks; this app sets no options, so each hook stays null.
 */
package di;

import okhttp3.HttpUrl;

public class ConfigModule {

    /**
     * Applied to a builder (Retrofit, OkHttp client, Gson or interceptor config) before it builds.
     */
    public interface Options<B> {
        void applyOptions(B builder);
    }

    public static final class Builder {
        public HttpUrl baseUrl;
        public DataModule.RoomOptionsCallback roomDatabaseOptions;
    }
}
