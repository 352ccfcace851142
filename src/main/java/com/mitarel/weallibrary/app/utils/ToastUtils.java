package com.mitarel.weallibrary.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the library. A screen already gone (no context) shows nothing.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(Context context, String message) {
        if (context != null) {
            // The application context keeps the toast from holding the screen that asked for it.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
