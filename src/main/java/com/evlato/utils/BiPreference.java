package com.evlato.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The BI module's own stored settings.
 */
public final class BiPreference {
    private static SharedPreferences preferences;

    private BiPreference() {
    }

    /**
     * Before init, getString returns "" and putString drops the value.
     */
    public static void init(Context context) {
        // Uses the application context, so the stored preferences never hold an activity.
        preferences = context.getApplicationContext().getSharedPreferences("bi", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
