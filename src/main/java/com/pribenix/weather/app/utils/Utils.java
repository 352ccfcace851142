/*
 * Static helpers for the UI layer of a weather app: click debouncing, reading asset text, MD5
 * request signatures, picking icons for weather codes, alerts and air-quality values, number and
 * time formatting, a bottom sheet dialog and a stored keep-alive flag. The class holds no instance
 * state. The only shared mutable state is the last click time used by isFastClick. Several icon
 * lookups resolve theme attributes through getResId, so the icon returned depends on the context's
 * current theme.
 */
package com.pribenix.weather.app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;
import com.pribenix.weather.model.Constants;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.ui.di.enums.AlarmingType;
import com.mitarel.weallibrary.app.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

public class Utils {
    /**
     * Returns true only when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
     * call. Taps 400 ms apart give true, then false. The first call sees lastClickTime at 0, so it
     * returns true.
     */
    public static boolean isFastClick()
    {
        boolean flag = true;
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME)
        {
            flag = true;
        } else
        {
            flag = false;
        }

        // The timestamp is updated even when the click is rejected. A steady stream of taps under
        // 1000 ms apart is therefore rejected every time, not just the second one.
        lastClickTime = now;
        return flag;
    }

    public static String getJson(Context context, String paramString)
    {
        // readLine strips line terminators, so the lines are joined with no separators. On any
        // failure the text read so far is returned, which may be empty. The reader, and with it
        // the asset stream, is closed either way.
        StringBuilder stringBuilder = new StringBuilder(); try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(paramString)))) {
            while (true) {
                // The parameter variable is reused to hold each line, since the asset name is no
                // longer needed once the stream is open.
                paramString = bufferedReader.readLine();
                if (paramString != null) {
                    stringBuilder.append(paramString);
                } else {
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null if hashing fails. A
     * null text throws inside the try, so it also yields null.
     */
    public static String md5Hex(String text)
    {
        String hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes("UTF-8"));
            // BigInteger with signum 1 treats the digest as unsigned, but toString drops leading
            // zeros. A digest starting with byte 0x0a gives only 31 digits, which the loop below
            // pads back to 32.
            hash = new BigInteger(1, messageDigest.digest()).toString(16);
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    public static String digest(String action, String requestId, KeyModel keyModel)
    {
        // The signature input is action, requestId and the JSON of the key map, joined with no
        // separator. A null keyModel is serialised as KeyModel.getEmpty() instead. A null action
        // or requestId becomes the text "null".
        return md5Hex(String.format("%s%s%s", action, requestId, GsonUtils.getGson().toJson(keyModel == null ? KeyModel.getEmpty() : keyModel.getMap())));
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Maps a weather code string to a drawable id. Some codes use a fixed drawable; the rest go
     * through theme attributes, so they follow the active theme. Any code not listed, including
     * null, falls to the ic_weather_s_99 attribute.
     */
    public static int getWeatherPicture(String weatherId, Context context)
    {
        int resId;
        if ("0".equals(weatherId)) resId = R.drawable.ic_sunny_day;
        else if ("2".equals(weatherId)) resId = R.drawable.ic_sunny_day;
        else if ("1".equals(weatherId)) resId = R.drawable.ic_sunny_night;
        else if ("3".equals(weatherId)) resId = R.drawable.ic_sunny_night;
        else if ("4".equals(weatherId)) resId = getResId(R.attr.ic_cloudy_day_2, context);
        else if ("5".equals(weatherId)) resId = getResId(R.attr.ic_cloudy_day, context);
        else if ("7".equals(weatherId)) resId = getResId(R.attr.ic_cloudy_day, context);
        else if ("6".equals(weatherId)) resId = getResId(R.attr.ic_cloudy_night, context);
        else if ("8".equals(weatherId)) resId = getResId(R.attr.ic_cloudy_night, context);
        else if ("9".equals(weatherId)) resId = R.drawable.ic_weather_s_light_9;
        else if ("10".equals(weatherId)) resId = getResId(R.attr.ic_rain_5, context);
        else if ("11".equals(weatherId)) resId = getResId(R.attr.ic_rain_6, context);
        else if ("12".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_12, context);
        else if ("13".equals(weatherId)) resId = getResId(R.attr.ic_rain_1, context);
        else if ("14".equals(weatherId)) resId = getResId(R.attr.ic_rain_2, context);
        else if ("15".equals(weatherId)) resId = getResId(R.attr.ic_rain_3, context);
        else if ("16".equals(weatherId)) resId = getResId(R.attr.ic_rain_4, context);
        else if ("17".equals(weatherId)) resId = getResId(R.attr.ic_rain_4, context);
        else if ("18".equals(weatherId)) resId = getResId(R.attr.ic_rain_4, context);
        else if ("19".equals(weatherId)) resId = getResId(R.attr.ic_rain_7, context);
        else if ("20".equals(weatherId)) resId = getResId(R.attr.ic_snow_4, context);
        else if ("21".equals(weatherId)) resId = getResId(R.attr.ic_snow_6, context);
        else if ("22".equals(weatherId)) resId = getResId(R.attr.ic_snow_1, context);
        else if ("23".equals(weatherId)) resId = getResId(R.attr.ic_snow_2, context);
        else if ("24".equals(weatherId)) resId = getResId(R.attr.ic_snow_3, context);
        else if ("25".equals(weatherId)) resId = getResId(R.attr.ic_snow_5, context);
        else if ("26".equals(weatherId)) resId = getResId(R.attr.ic_dust, context);
        else if ("27".equals(weatherId)) resId = R.drawable.ic_sand;
        else if ("28".equals(weatherId)) resId = R.drawable.ic_sand;
        else if ("29".equals(weatherId)) resId = R.drawable.ic_sand;
        else if ("30".equals(weatherId)) resId = getResId(R.attr.ic_fog, context);
        else if ("31".equals(weatherId)) resId = getResId(R.attr.ic_haze, context);
        else if ("32".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_32, context);
        else if ("33".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_32, context);
        else if ("34".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_34, context);
        else if ("35".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_34, context);
        else if ("36".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_36, context);
        else if ("37".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_37, context);
        else if ("38".equals(weatherId)) resId = getResId(R.attr.ic_weather_s_38, context);
        else resId = getResId(R.attr.ic_weather_s_99, context);

        return resId;
    }

    public static int getAlarmingPicture(String type)
    {
        // Typhoon is the default, so an unknown or null type also shows the typhoon icon.
        int resId = R.drawable.ic_typhoon;
        if (AlarmingType.COLDWAVE.getDisplayName().equals(type)) resId = R.drawable.ic_cold_wave;
        else if (AlarmingType.DENSEFOG.getDisplayName().equals(type)) resId = R.drawable.ic_densefog;
        else if (AlarmingType.TYPHOON.getDisplayName().equals(type)) resId = R.drawable.ic_typhoon;
        else if (AlarmingType.RAINSTORM.getDisplayName().equals(type)) resId = R.drawable.ic_rainstorm;
        else if (AlarmingType.SNOWSTORM.getDisplayName().equals(type)) resId = R.drawable.ic_snowstorm;
        else if (AlarmingType.GALE.getDisplayName().equals(type)) resId = R.drawable.ic_gale;
        else if (AlarmingType.SANDSTORM.getDisplayName().equals(type)) resId = R.drawable.ic_sandstorm;
        else if (AlarmingType.HIGHTEMPERATURE.getDisplayName().equals(type)) resId = R.drawable.ic_hightemperature;
        else if (AlarmingType.DROUGHT.getDisplayName().equals(type)) resId = R.drawable.ic_drought;
        else if (AlarmingType.THUNDER.getDisplayName().equals(type)) resId = R.drawable.ic_thunder;
        else if (AlarmingType.HAIL.getDisplayName().equals(type)) resId = R.drawable.ic_hail;
        else if (AlarmingType.FROST.getDisplayName().equals(type)) resId = R.drawable.ic_frost;
        else if (AlarmingType.FREEZE.getDisplayName().equals(type)) resId = R.drawable.ic_freeze;
        else if (AlarmingType.HAZE.getDisplayName().equals(type)) resId = R.drawable.ic_haze_a;
        else if (AlarmingType.FORESTFIRE.getDisplayName().equals(type)) resId = R.drawable.ic_forestfire;
        else if (AlarmingType.THUNDERSTORM.getDisplayName().equals(type)) resId = R.drawable.ic_thunderstorm;

        return resId;
    }

    /**
     * Chooses an air-quality badge by numeric band. Up to 50 is excellent, then 100, 150, 200 and
     * 250 step up, and anything above is serious. For example "120" gives air_mild. Empty or null
     * gives excellent. Non-numeric text throws NumberFormatException.
     */
    public static Drawable getAirPicture(String value, Context context)
    {
        if (TextUtils.isEmpty(value)) return ContextCompat.getDrawable(context, R.drawable.air_excellent);

        if (Double.parseDouble(value) <= 50.0) return ContextCompat.getDrawable(context, R.drawable.air_excellent);

        else if (Double.parseDouble(value) <= 100.0) return ContextCompat.getDrawable(context, R.drawable.air_good);

        else if (Double.parseDouble(value) <= 150.0) return ContextCompat.getDrawable(context, R.drawable.air_mild);

        else if (Double.parseDouble(value) <= 200.0) return ContextCompat.getDrawable(context, R.drawable.air_moderate);

        else if (Double.parseDouble(value) <= 250.0) return ContextCompat.getDrawable(context, R.drawable.air_severe);

        else return ContextCompat.getDrawable(context, R.drawable.air_serious);
    }

    // Resolves a theme attribute to the resource id it points to.
    private static int getResId(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, attribute references are followed down to a final resource. If
        // the theme lacks the attribute, resourceId stays 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);

        return typedValue.resourceId;
    }

    public static Dialog bottomShow(Context context, View.OnClickListener listener)
    {
        final Dialog bottomDialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        bottomDialog.setContentView(contentView);
        // The view was inflated with no parent. It gets layout params only once setContentView
        // attaches it, so this read must come after that call.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet is stretched to the full screen width in pixels.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);
        // Fully transparent, so only the layout's own background is visible.
        bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // Camera and gallery share the caller's listener, which can tell them apart by view id.
        // Cancel only dismisses the dialog.
        contentView.findViewById(R.id.camera).setOnClickListener(listener);
        contentView.findViewById(R.id.gallery).setOnClickListener(listener);
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bottomDialog.dismiss();
            }
        });
        return bottomDialog;
    }

    public static UUID getUuid(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid();
    }

    public static int randomRes() {
        // Picks one of the first three entries of Constants.defaultRes, so that array needs at
        // least three elements.
        return Constants.defaultRes[new Random().nextInt(3)];
    }

    /**
     * Extracts the hour parts of two "H:mm" strings. For example "08:30" and "17:45" give [8, 17].
     * An empty array means either input was empty or had no colon. A non-numeric hour throws
     * NumberFormatException.
     */
    public static int[] filterTime(String time1, String time2)
    {
        if ((TextUtils.isEmpty(time1)) || (TextUtils.isEmpty(time2))) return new int[0];
        String[] parts1 = time1.split(":");
        String[] parts2 = time2.split(":");
        if ((parts1.length == 1) || (parts2.length == 1)) return new int[0];
        return new int[] { Integer.parseInt(parts1[0]), Integer.parseInt(parts2[0]) };
    }

    /**
     * Shows a confirm dialog. Only the positive button runs the listener; the negative button just
     * closes the dialog.
     */
    public static void updateDialog(DialogInterface.OnClickListener listener, Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确定网络畅通？");
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public static String addCommaDots(String number)
    {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Always shows two decimals with grouping, so "1234.5" becomes "1,234.50". The separators
        // follow the default locale.
        decimalFormat.applyPattern(",##0.00");

        return decimalFormat.format(Double.parseDouble(number));
    }

    public static String addComma(String number)
    {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Rounds to a whole number with grouping, using DecimalFormat's default HALF_EVEN
        // rounding. For example "1234567.8" gives "1,234,568".
        decimalFormat.applyPattern("#,###");

        return decimalFormat.format(Double.parseDouble(number));
    }

    /**
     * Keeps as many decimals as the input shows, capped at two. "1234.5" gives "1,234.5" and
     * "1234.567" gives "1,234.57". A trailing dot, as in "1234.", keeps the separator: "1,234.". A
     * null input throws at indexOf.
     */
    public static String dataFormat(String number)
    {
        DecimalFormat decimalFormat = null;
        // The index must be greater than 0, so a leading dot takes the integer branch. ".5" rounds
        // half-even to "0".
        if (number.indexOf(".") > 0)
        {
            if (number.length() - number.indexOf(".") - 1 == 0) decimalFormat = new DecimalFormat("###,##0.");
            else if (number.length() - number.indexOf(".") - 1 == 1) decimalFormat = new DecimalFormat("###,##0.0");
            else decimalFormat = new DecimalFormat("###,##0.00");
        } else decimalFormat = new DecimalFormat("###,##0");

        double value = 0.0;
        // Unparseable text leaves value at 0.0 and is formatted as zero rather than throwing.
        try {
            value = Double.parseDouble(number);
        } catch (Exception e) { }

        return decimalFormat.format(value);
    }

    /**
     * The context is ignored; the dark style is always returned.
     */
    public static int getMTheme(Context context)
    {
        return R.style.dark;
    }

    public static void keepActive(Context context, boolean stop)
    {
        // MODE_MULTI_PROCESS makes readers in other processes reload the file. apply() writes to
        // disk asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences("alive_status", Context.MODE_MULTI_PROCESS).edit();
        // The flag is stored under "stop_alive" in the "alive_status" preferences file.
        editor.putBoolean("stop_alive", stop);
        editor.apply();
    }

    /**
     * Shared by every caller of isFastClick across the whole process.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
}
