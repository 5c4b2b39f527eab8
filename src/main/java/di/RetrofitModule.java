/*
 * Builds the Retrofit from its builder, after the options (if any) are applied.
 */
package di;

import retrofit2.Retrofit;

public final class RetrofitModule {

    public static Retrofit provideRetrofit(HttpModule module, Retrofit.Builder builder,
        ConfigModule.Options<Retrofit.Builder> options) {
        if (options != null) {
            options.applyOptions(builder);
        }
        return builder.build();
    }
}
