/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry serves. No
 * domain is put and no request names one, so a client built with(..) is left as it is.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Library adds an interceptor; this doesn't.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
