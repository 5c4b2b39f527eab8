/*
 * Provides the shared ConfigModule.Builder, with the base URL taken from the app's setting.
 */
package di;

import android.content.Context;

import app.hub.api.ApiConstants;

import okhttp3.HttpUrl;

public final class ConfigModuleBuilderModule {

    public static ConfigModule.Builder provideConfigModuleBuilder(ConfigModule module, Context context) {
        ConfigModule.Builder builder = new ConfigModule.Builder();
        builder.baseUrl = HttpUrl.get(ApiConstants.getBaseUrl());
        return builder;
    }
}
