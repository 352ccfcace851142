package com.synovan.tiktok.popup;

import android.os.SystemClock;

/**
 * Remembers when the last full-screen ad (interstitial, full-screen interstitial, full video)
 * was shown and whether the screen that asked for it lets other popups follow it.
 */
public final class AdPopupGuard {
    private static long lastShownAt;
    /**
     * Popups are allowed until a screen says otherwise.
     */
    private static boolean popupsAllowed = true;

    private AdPopupGuard() {
    }

    public static void onAdShown() {
        // elapsedRealtime keeps counting in deep sleep and ignores changes to the wall clock, so
        // gaps measured from it stay true.
        lastShownAt = SystemClock.elapsedRealtime();
    }

    public static void applyPopups(boolean popups) {
        popupsAllowed = popups;
    }

    /**
     * Milliseconds since boot when the last full-screen ad was shown; 0 if none was.
     */
    public static long getLastShownAt() {
        return lastShownAt;
    }

    public static boolean isPopupsAllowed() {
        return popupsAllowed;
    }
}
