package com.mitarel.weallibrary.app.utils;

import android.util.Log;

/**
 * The library's log, under one tag; silent until setsLogSwitch(true).
 */
public final class LogUtils {
    private static final String TAG = "WealLibrary";
    /**
     * Static, so one switch covers every caller in the process.
     */
    private static boolean sLogSwitch;

    private LogUtils() {
    }

    public static void setsLogSwitch(boolean logSwitch) {
        sLogSwitch = logSwitch;
    }

    public static void e(String msg) {
        if (sLogSwitch) {
            // String.valueOf turns a null message into "null", because Log rejects a null message.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (sLogSwitch) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
