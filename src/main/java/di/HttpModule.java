/*
 * The HTTP module instance that DaggerAppComponent hands to the factories of the interceptor
 * config, OkHttp client, Gson and Retrofit bindings.
 */
package di;

public class HttpModule {
}
