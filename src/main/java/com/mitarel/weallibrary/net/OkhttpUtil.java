package com.mitarel.weallibrary.net;

import com.mitarel.weallibrary.app.utils.GsonUtils;
import com.mitarel.weallibrary.mvp.model.RequestModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The library's requests to its server, sent asynchronously; the answer goes to a CallBackUtil.
 */
public final class OkhttpUtil {
    /**
     * Every POST body is declared as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves all requests, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkhttpUtil() {
    }

    /**
     * Posts json as the request body.
     */
    public static void okHttpPostJson(String url, String json, CallBackUtil<?> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable url never reaches the network: onFailure gets an IllegalArgumentException
        // and a null call.
        if (httpUrl == null) {
            callBack.onError(null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        // json is sent as given, without being serialized again.
        enqueue(new Request.Builder().url(httpUrl).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    /**
     * Sends the model's fields as query parameters, its data as JSON.
     */
    public static void okHttpGet(String url, RequestModel model, CallBackUtil<?> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError(null, new IllegalArgumentException("bad url: " + url));
            return;
        }
        // addQueryParameter percent-encodes each value, so the JSON in data arrives intact.
        HttpUrl.Builder builder = httpUrl.newBuilder()
                .addQueryParameter("action", model.getAction())
                .addQueryParameter("requestId", model.getRequestId())
                .addQueryParameter("digest", model.getDigest())
                .addQueryParameter("data", GsonUtils.getGson().toJson(model.getData()));
        // When null, token and version are left out rather than sent empty.
        if (model.getToken() != null) {
            builder.addQueryParameter("token", model.getToken());
        }
        if (model.getPackageVersion() != null) {
            builder.addQueryParameter("version", model.getPackageVersion());
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    private static void enqueue(Request request, CallBackUtil<?> callBack) {
        // The answer arrives on OkHttp's thread, and CallBackUtil moves the callbacks to the main
        // thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSuccess(call, response);
            }
        });
    }
}
