/*
 * Stand-in for the Kuaishou ad SDK's Tachikoma runtime (com.tachikoma.core), which no registry
 * serves: runs a task on the main thread.
 */
package com.tachikoma.core.utility;

import android.os.Handler;
import android.os.Looper;

public final class UIThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UIThreadUtil() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
