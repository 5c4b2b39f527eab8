/*
 * Provides the server base URL that Retrofit resolves the HubApi paths against.
 */
package di;

import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class BaseUrlModule {

    public static HttpUrl provideBaseUrl(ConfigModule module, ConfigModule.Builder builder) {
        return Preconditions.checkNotNullFromProvides(builder.baseUrl);
    }
}
