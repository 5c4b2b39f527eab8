/*
 * Builds the HTTP config from its builder, after the options (if any) are applied.
 */
package di;

import com.zenvovia.framework.mvvm.http.HttpConfig;

public final class InterceptorConfigModule {

    public static HttpConfig provideInterceptorConfig(HttpModule module,
        HttpConfig.HttpConfigBuilder builder, ConfigModule.Options<HttpConfig.HttpConfigBuilder> options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }
}
