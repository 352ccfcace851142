package com.mitarel.weallibrary.app.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Helpers of the rewards library.
 */
public final class MitaRelUtils {

    private MitaRelUtils() {
    }

    /**
     * Stores the dialog size that BaseDialog reads: "ScreenW" is half the long side of the screen
     * and "ScreenH" half the short side. Nothing is stored without an activity.
     */
    public static void getWindowData(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        if (h > w) {
            int tmp = w;
            w = h;
            h = tmp;
        }
        AppConfig.setIntConfig(activity, "ScreenW", w / 4 * 2);
        AppConfig.setIntConfig(activity, "ScreenH", h / 2);
    }
}
