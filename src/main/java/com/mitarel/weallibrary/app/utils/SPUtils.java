package com.mitarel.weallibrary.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rewards library's stored settings (server URL, ad ids, token). init must run first, from
 * the library's setup.
 */
public final class SPUtils {
    /**
     * Before init this is null, so every get or push throws.
     */
    private static SharedPreferences preferences;

    private SPUtils() {
    }

    public static void init(Context context) {
        // The application context keeps a static field from holding on to a screen.
        preferences = context.getApplicationContext().getSharedPreferences("weal", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A key never stored reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public static void pushString(String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once.
        preferences.edit().putString(key, value).apply();
    }
}
