/*
 * Provides the builder of the HTTP config (logging, Gson conversion and retry switches).
 */
package di;

import com.zenvovia.framework.mvvm.http.HttpConfig;

public final class InterceptorConfigBuilderModule {

    public static HttpConfig.HttpConfigBuilder provideInterceptorConfigBuilder(HttpModule module) {
        return HttpConfig.newBuilder();
    }
}
