/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: its logger.
 */
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
