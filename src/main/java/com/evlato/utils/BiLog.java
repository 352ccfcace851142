package com.evlato.utils;

import android.util.Log;

/**
 * BI logging, on in debug only.
 */
public final class BiLog {
    /**
     * Defaults to false, so d stays silent until debug is set.
     */
    private static boolean debug;

    private BiLog() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void d(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
