package com.pribenix.weather.app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.pribenix.weather.model.api.Api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the server's envelope: a service that asks for BaseResponse gets it whole; any other
 * gets the envelope's data, or an IOException with the server's message when the code isn't
 * success.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requests;

    public ResponseConverterFactory(Gson gson) {
        this.gson = gson;
        this.requests = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are written as plain Gson JSON, without the envelope.
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Decided once per service method from its declared type. Subclasses of BaseResponse count
        // as whole too.
        boolean whole = BaseResponse.class.isAssignableFrom(TypeToken.get(type).getRawType());
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // A body that isn't a JSON object throws from Gson, not as an IOException.
                JsonObject envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                if (whole) {
                    return gson.fromJson(envelope, type);
                }
                // A missing code reads as -1. Any code other than REQUEST_SUCCESS throws, with the
                // server's message or "code N".
                int code = envelope.has("code") ? envelope.get("code").getAsInt() : -1;
                if (code != Api.REQUEST_SUCCESS) {
                    throw new IOException(envelope.has("message") ? envelope.get("message").getAsString() : "code " + code);
                }
                JsonElement data = envelope.get("data");
                // Absent or JSON-null data is parsed from an empty object, so the caller gets
                // default field values instead of null.
                return gson.fromJson(data == null || data.isJsonNull() ? new JsonObject() : data, type);
            } finally {
                // Closes the body on every path, including thrown errors.
                body.close();
            }
        };
    }
}
