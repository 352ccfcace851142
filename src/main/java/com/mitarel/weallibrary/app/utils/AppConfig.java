package com.mitarel.weallibrary.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept on the device (first-run flag, screen size, account details).
 */
public final class AppConfig {
    private static final String NAME = "app_config";

    private AppConfig() {
    }

    private static SharedPreferences preferences(Context context) {
        // Looked up on each call. The platform caches one instance per file name, so repeated
        // lookups are cheap.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringConfig(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void setStringConfig(Context context, String key, String value) {
        // apply writes to disk in the background. A read made right after it already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getIntConfig(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void setIntConfig(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
