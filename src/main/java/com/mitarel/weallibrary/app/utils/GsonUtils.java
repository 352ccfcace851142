package com.mitarel.weallibrary.app.utils;

import com.google.gson.Gson;

/**
 * The one Gson that requests and digests are written with.
 */
public final class GsonUtils {
    /**
     * Gson instances are thread-safe, so one shared instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
