/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): whether today
 * falls in a period the SDK has wallpaper material for. The stand-in has none, so never.
 */
package com.ndpzero.wallpaper;

import android.content.Context;

public final class WallpaperUtils {

    private WallpaperUtils() {
    }

    public static boolean checkCalendar(Context context) {
        return false;
    }
}
