package com.mitarel.weallibrary.app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.mitarel.weallibrary.DataManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.app.utils.DeviceUuidFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Helpers of the rewards library.
 */
public final class MitaRelUtils {
    /**
     * Points worth one yuan.
     */
    private static final int POINTS_PER_YUAN = 10000;
    private static long lastClickTime;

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

    /**
     * The device's id, the same one the weather app logs in with.
     */
    public static UUID getUuid(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid();
    }

    /**
     * A request's signature: the MD5 (32 hex digits) of action, requestId and the JSON of the
     * data, an empty map when there is none.
     */
    public static String digest(String action, String requestId, KeyModel model) {
        String text = action + requestId + GsonUtils.getGson().toJson(model == null ? KeyModel.getEmpty() : model.getMap());
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the library's singletons (the stored token stays).
     */
    public static void release() {
        WealManager.getInstance().release();
        DataManager.getInstance().release();
    }

    /**
     * True when at least a second has passed since the previous call; every call counts.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean passed = now - lastClickTime >= 1000L;
        lastClickTime = now;
        return passed;
    }

    /**
     * Points in yuan, two decimals, rounded down: 12345 gives "1.23".
     */
    public static String calculateMoney(int points) {
        return BigDecimal.valueOf(points).divide(BigDecimal.valueOf(POINTS_PER_YUAN), 2, RoundingMode.DOWN).toPlainString();
    }

    /**
     * A whole number with grouping: "1234567.8" gives "1,234,568".
     */
    public static String addComma(String number) {
        return new DecimalFormat("#,###").format(Double.parseDouble(number));
    }

    /**
     * A number with grouping and as many decimals as given, two at most: "1234.5" gives "1,234.5";
     * text that is no number gives "0".
     */
    public static String dataFormat(String number) {
        int dot = number.indexOf('.');
        int decimals = dot > 0 ? Math.min(number.length() - dot - 1, 2) : -1;
        DecimalFormat format = new DecimalFormat(decimals < 0 ? "###,##0" : decimals == 0 ? "###,##0." : decimals == 1 ? "###,##0.0" : "###,##0.00");
        double value = 0.0;
        try {
            value = Double.parseDouble(number);
        } catch (NumberFormatException e) {
            // not a number: shown as 0
        }
        return format.format(value);
    }
}
