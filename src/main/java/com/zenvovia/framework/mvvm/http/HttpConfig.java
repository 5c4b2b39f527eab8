/*
 * Holds three boolean switches, for logging, Gson conversion and retry, that are fixed when the
 * object is built. Callers get a builder from newBuilder, change any switch through its chained
 * add methods, then call build. build passes the builder to the constructor, which copies each
 * flag through a private static reader. The is accessors return those copied flags, so later
 * changes to the builder do not reach a config that is already built.
 */
package com.zenvovia.framework.mvvm.http;

public class HttpConfig {
    public boolean logEnabled;
    public boolean gsonConverterEnabled;
    public boolean retryEnabled;

    public HttpConfig(HttpConfigBuilder builder) {
        this.logEnabled = logEnabledOf(builder);
        this.gsonConverterEnabled = gsonConverterEnabledOf(builder);
        this.retryEnabled= retryEnabledOf(builder);
    }

    public static HttpConfigBuilder newBuilder() {
        return new HttpConfigBuilder();
    }

    public static final class HttpConfigBuilder{
        /**
         * All three switches default to true, so build() on an untouched builder turns on logging,
         * retry and Gson conversion.
         */
        public  boolean logEnabled = true;
        public  boolean retryEnabled = true;
        public boolean gsonConverterEnabled = true;

        public HttpConfigBuilder addLog(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public HttpConfigBuilder addRetry(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }


       public HttpConfigBuilder addGsonConverterFactory(boolean gsonConverterEnabled) {
            this.gsonConverterEnabled = gsonConverterEnabled;
            return this;
        }

        public HttpConfig build() {
            // Each call makes a new config from the builder's current flags, so one builder can
            // produce several configs.
            return new HttpConfig(this);
        }
    }


    private  static boolean logEnabledOf(HttpConfigBuilder builder) {
        return builder.logEnabled;
    }

    private static boolean retryEnabledOf(HttpConfigBuilder builder) {
        return builder.retryEnabled;
    }

    private static boolean gsonConverterEnabledOf(HttpConfigBuilder builder) {
            return builder.gsonConverterEnabled;
        }

    public boolean isAddLog() {
        return logEnabled;
    }

    public boolean isAddGsonConverterFactory() {
        return gsonConverterEnabled;
    }

    public boolean isRetry() {
        return retryEnabled;
    }

}
