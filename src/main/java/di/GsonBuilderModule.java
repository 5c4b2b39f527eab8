/*
 * Provides the builder of the Gson that converts the server's JSON.
 */
package di;

import com.google.gson.GsonBuilder;

public final class GsonBuilderModule {

    public static GsonBuilder provideGsonBuilder(HttpModule module) {
        return new GsonBuilder();
    }
}
