/*
 * Builds the Gson from its builder, after the options (if any) are applied.
 */
package di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonModule {

    public static Gson provideGson(HttpModule module, GsonBuilder builder,
        ConfigModule.Options<GsonBuilder> options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.create();
    }
}
