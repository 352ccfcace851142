package com.synovan.tiktok.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad module's own stored settings, kept apart by type so a text and a number never share a
 * key. Before init, reads give the defaults and writes are dropped.
 */
public final class PrefUtils {
    private static SharedPreferences preferences;

    private PrefUtils() {
    }

    public static void init(Context context) {
        // The application context is used, so the static field never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("fads", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // The prefixes keep types apart, because SharedPreferences throws ClassCastException when
        // a key holds another type.
        return preferences == null ? "" : preferences.getString("s_" + key, "");
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString("s_" + key, value).apply();
        }
    }

    public static int getInt(String key) {
        return preferences == null ? 0 : preferences.getInt("i_" + key, 0);
    }
}
