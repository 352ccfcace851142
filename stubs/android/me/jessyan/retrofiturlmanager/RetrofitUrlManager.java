/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry serves: a
 * client built with(..) sends a request carrying the header "Domain-Name: <name>" to the base URL
 * put under that name.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            String name = request.header(DOMAIN_NAME);
            HttpUrl domain = name == null ? null : domains.get(name);
            if (domain == null) {
                return chain.proceed(request);
            }
            HttpUrl url = domain.newBuilder()
                    .addEncodedPathSegments(request.url().encodedPath().substring(1))
                    .encodedQuery(request.url().encodedQuery())
                    .build();
            return chain.proceed(request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build());
        });
    }
}
