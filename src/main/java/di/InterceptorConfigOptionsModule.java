/*
 * Provides the InterceptorConfig options of the ConfigModule; this app sets none, so the binding is null.
 */
package di;

public final class InterceptorConfigOptionsModule {

    public static ConfigModule.Options<com.zenvovia.framework.mvvm.http.HttpConfig.HttpConfigBuilder> provideInterceptorConfigOptions(ConfigModule module,
        ConfigModule.Builder builder) {
        return null;
    }
}
