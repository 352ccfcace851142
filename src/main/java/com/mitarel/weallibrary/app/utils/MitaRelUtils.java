package com.mitarel.weallibrary.app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.app.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

/**
 * Helpers of the rewards library.
 */
public final class MitaRelUtils {
    /**
     * Points worth one yuan.
     */
    private static final int POINTS_PER_YUAN = 10000;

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
        // Swapped so that w is always the long side, whatever the orientation.
        if (h > w) {
            int tmp = w;
            w = h;
            h = tmp;
        }
        // Divides before multiplying: w = 2402 stores 1200, where w / 2 would give 1201.
        AppConfig.setIntConfig(activity, "ScreenW", w / 4 * 2);
        AppConfig.setIntConfig(activity, "ScreenH", h / 2);
    }

    /**
     * The device's id, the same one the weather app logs in with.
     */
    public static UUID getUuid(Context context) {
        return Utils.getUuid(context);
    }

    /**
     * A request's signature, made as the weather app makes its own.
     */
    public static String digest(String action, String requestId, KeyModel model) {
        return Utils.digest(action, requestId, model);
    }

    /**
     * Drops the library's singletons (the stored token stays).
     */
    public static void release() {
        WealManager.getInstance().release();
        DataManager.getInstance().release();
    }

    /**
     * True when at least a second has passed since the previous tap, as in the weather app.
     */
    public static boolean isFastClick() {
        return Utils.isFastClick();
    }

    /**
     * Points in yuan, two decimals, rounded down: 12345 gives "1.23".
     */
    public static String calculateMoney(int points) {
        // The division is exact, then cut to two places toward zero, so -12345 gives "-1.23".
        return BigDecimal.valueOf(points).divide(BigDecimal.valueOf(POINTS_PER_YUAN), 2, RoundingMode.DOWN).toPlainString();
    }

    public static String addComma(String number) {
        return Utils.addComma(number);
    }

    public static String dataFormat(String number) {
        return Utils.dataFormat(number);
    }
}
