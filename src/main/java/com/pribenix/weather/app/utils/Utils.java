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
    public static boolean isFastClick()
    {
        boolean flag = true;
        long l = System.currentTimeMillis();
        // True when at least 1000 ms have passed since the previous call. The timestamp is updated
        // on every call, rejected ones included, so steady taps less than a second apart keep
        // returning false. The first call always passes because lastClickTime starts at 0.
        if (l - lastClickTime >= MIN_CLICK_DELAY_TIME)
        {
            flag = true;
        } else
        {
            flag = false;
        }

        lastClickTime = l;
        return flag;
    }

    public static String getJson(Context context, String paramString)
    {
        // readLine strips line terminators, so the lines are joined with no separators. On any
        // failure the text read so far is returned, which may be empty. The reader, and with it
        // the asset stream, is closed either way.
        StringBuilder stringBuilder = new StringBuilder(); try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(paramString)))) {
            while (true) {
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

    public static String md5Hex(String paramString)
    {
        String hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(paramString.getBytes("UTF-8"));
            // BigInteger drops leading zero bytes. A digest starting with 0x0f gives 31 hex
            // digits, and the loop pads it back to 32.
            hash = new BigInteger(1, messageDigest.digest()).toString(16);
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    public static String digest(String paramString1, String paramString2, KeyModel paramKeyModel)
    {
        // The hash covers both strings and then the JSON of the map, in that order. A null model
        // is replaced by KeyModel.getEmpty(), so it still yields a hash instead of failing.
        return md5Hex(String.format("%s%s%s", paramString1, paramString2, GsonUtils.getGson().toJson(paramKeyModel == null ? KeyModel.getEmpty() : paramKeyModel.getMap())));
    }

    public static int getScreenWidth(Context paramContext)
    {
        return paramContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Codes not listed, null included, fall through to ic_weather_s_99. getResId entries follow
     * the current theme, while R.drawable entries look the same in every theme.
     */
    public static int getWeatherPicture(String paramString, Context paramContext)
    {
        int i;
        if ("0".equals(paramString)) i = R.drawable.ic_sunny_day;
        else if ("2".equals(paramString)) i = R.drawable.ic_sunny_day;
        else if ("1".equals(paramString)) i = R.drawable.ic_sunny_night;
        else if ("3".equals(paramString)) i = R.drawable.ic_sunny_night;
        else if ("4".equals(paramString)) i = getResId(R.attr.ic_cloudy_day_2, paramContext);
        else if ("5".equals(paramString)) i = getResId(R.attr.ic_cloudy_day, paramContext);
        else if ("7".equals(paramString)) i = getResId(R.attr.ic_cloudy_day, paramContext);
        else if ("6".equals(paramString)) i = getResId(R.attr.ic_cloudy_night, paramContext);
        else if ("8".equals(paramString)) i = getResId(R.attr.ic_cloudy_night, paramContext);
        else if ("9".equals(paramString)) i = R.drawable.ic_weather_s_light_9;
        else if ("10".equals(paramString)) i = getResId(R.attr.ic_rain_5, paramContext);
        else if ("11".equals(paramString)) i = getResId(R.attr.ic_rain_6, paramContext);
        else if ("12".equals(paramString)) i = getResId(R.attr.ic_weather_s_12, paramContext);
        else if ("13".equals(paramString)) i = getResId(R.attr.ic_rain_1, paramContext);
        else if ("14".equals(paramString)) i = getResId(R.attr.ic_rain_2, paramContext);
        else if ("15".equals(paramString)) i = getResId(R.attr.ic_rain_3, paramContext);
        else if ("16".equals(paramString)) i = getResId(R.attr.ic_rain_4, paramContext);
        else if ("17".equals(paramString)) i = getResId(R.attr.ic_rain_4, paramContext);
        else if ("18".equals(paramString)) i = getResId(R.attr.ic_rain_4, paramContext);
        else if ("19".equals(paramString)) i = getResId(R.attr.ic_rain_7, paramContext);
        else if ("20".equals(paramString)) i = getResId(R.attr.ic_snow_4, paramContext);
        else if ("21".equals(paramString)) i = getResId(R.attr.ic_snow_6, paramContext);
        else if ("22".equals(paramString)) i = getResId(R.attr.ic_snow_1, paramContext);
        else if ("23".equals(paramString)) i = getResId(R.attr.ic_snow_2, paramContext);
        else if ("24".equals(paramString)) i = getResId(R.attr.ic_snow_3, paramContext);
        else if ("25".equals(paramString)) i = getResId(R.attr.ic_snow_5, paramContext);
        else if ("26".equals(paramString)) i = getResId(R.attr.ic_dust, paramContext);
        else if ("27".equals(paramString)) i = R.drawable.ic_sand;
        else if ("28".equals(paramString)) i = R.drawable.ic_sand;
        else if ("29".equals(paramString)) i = R.drawable.ic_sand;
        else if ("30".equals(paramString)) i = getResId(R.attr.ic_fog, paramContext);
        else if ("31".equals(paramString)) i = getResId(R.attr.ic_haze, paramContext);
        else if ("32".equals(paramString)) i = getResId(R.attr.ic_weather_s_32, paramContext);
        else if ("33".equals(paramString)) i = getResId(R.attr.ic_weather_s_32, paramContext);
        else if ("34".equals(paramString)) i = getResId(R.attr.ic_weather_s_34, paramContext);
        else if ("35".equals(paramString)) i = getResId(R.attr.ic_weather_s_34, paramContext);
        else if ("36".equals(paramString)) i = getResId(R.attr.ic_weather_s_36, paramContext);
        else if ("37".equals(paramString)) i = getResId(R.attr.ic_weather_s_37, paramContext);
        else if ("38".equals(paramString)) i = getResId(R.attr.ic_weather_s_38, paramContext);
        else i = getResId(R.attr.ic_weather_s_99, paramContext);

        return i;
    }

    public static int getAlarmingPicture(String paramString)
    {
        // The default applies when no display name matches, including null input, so unknown alarm
        // types show the typhoon icon.
        int i = R.drawable.ic_typhoon;
        if (AlarmingType.COLDWAVE.getDisplayName().equals(paramString)) i = R.drawable.ic_cold_wave;
        else if (AlarmingType.DENSEFOG.getDisplayName().equals(paramString)) i = R.drawable.ic_densefog;
        else if (AlarmingType.TYPHOON.getDisplayName().equals(paramString)) i = R.drawable.ic_typhoon;
        else if (AlarmingType.RAINSTORM.getDisplayName().equals(paramString)) i = R.drawable.ic_rainstorm;
        else if (AlarmingType.SNOWSTORM.getDisplayName().equals(paramString)) i = R.drawable.ic_snowstorm;
        else if (AlarmingType.GALE.getDisplayName().equals(paramString)) i = R.drawable.ic_gale;
        else if (AlarmingType.SANDSTORM.getDisplayName().equals(paramString)) i = R.drawable.ic_sandstorm;
        else if (AlarmingType.HIGHTEMPERATURE.getDisplayName().equals(paramString)) i = R.drawable.ic_hightemperature;
        else if (AlarmingType.DROUGHT.getDisplayName().equals(paramString)) i = R.drawable.ic_drought;
        else if (AlarmingType.THUNDER.getDisplayName().equals(paramString)) i = R.drawable.ic_thunder;
        else if (AlarmingType.HAIL.getDisplayName().equals(paramString)) i = R.drawable.ic_hail;
        else if (AlarmingType.FROST.getDisplayName().equals(paramString)) i = R.drawable.ic_frost;
        else if (AlarmingType.FREEZE.getDisplayName().equals(paramString)) i = R.drawable.ic_freeze;
        else if (AlarmingType.HAZE.getDisplayName().equals(paramString)) i = R.drawable.ic_haze_a;
        else if (AlarmingType.FORESTFIRE.getDisplayName().equals(paramString)) i = R.drawable.ic_forestfire;
        else if (AlarmingType.THUNDERSTORM.getDisplayName().equals(paramString)) i = R.drawable.ic_thunderstorm;

        return i;
    }

    public static Drawable getAirPicture(String paramString, Context paramContext)
    {
        // Null or empty input counts as the best band. Non-numeric text throws
        // NumberFormatException.
        if (TextUtils.isEmpty(paramString)) return ContextCompat.getDrawable(paramContext, R.drawable.air_excellent);

        // Upper bounds are inclusive. "50" is excellent, "50.1" is good, and anything above 250 is
        // serious.
        if (Double.parseDouble(paramString) <= 50.0) return ContextCompat.getDrawable(paramContext, R.drawable.air_excellent);

        else if (Double.parseDouble(paramString) <= 100.0) return ContextCompat.getDrawable(paramContext, R.drawable.air_good);

        else if (Double.parseDouble(paramString) <= 150.0) return ContextCompat.getDrawable(paramContext, R.drawable.air_mild);

        else if (Double.parseDouble(paramString) <= 200.0) return ContextCompat.getDrawable(paramContext, R.drawable.air_moderate);

        else if (Double.parseDouble(paramString) <= 250.0) return ContextCompat.getDrawable(paramContext, R.drawable.air_severe);

        else return ContextCompat.getDrawable(paramContext, R.drawable.air_serious);
    }

    // Resolves a theme attribute to the resource id it points to.
    private static int getResId(int attr, Context paramContext) {
        TypedValue typedValue = new TypedValue();
        // If the theme lacks the attribute, resourceId stays 0.
        paramContext.getTheme().resolveAttribute(attr, typedValue, true);

        return typedValue.resourceId;
    }

    public static Dialog bottomShow(Context paramContext, View.OnClickListener paramOnClickListener)
    {
        final Dialog bottomDialog = new Dialog(paramContext);
        View localView = LayoutInflater.from(paramContext).inflate(R.layout.bottom_dialog, null);
        bottomDialog.setContentView(localView);
        // Only valid after setContentView. The view was inflated with a null parent, so it has
        // layout params only once the dialog has attached it.
        ViewGroup.LayoutParams localLayoutParams = localView.getLayoutParams();
        localLayoutParams.width = paramContext.getResources().getDisplayMetrics().widthPixels;
        localView.setLayoutParams(localLayoutParams);
        Objects.requireNonNull(bottomDialog.getWindow()).setGravity(Gravity.BOTTOM);
        // Fully transparent, so only the layout's own background is visible.
        bottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // The camera and gallery buttons share one listener and do not dismiss the dialog. The
        // caller must dismiss it through the returned Dialog.
        localView.findViewById(R.id.camera).setOnClickListener(paramOnClickListener);
        localView.findViewById(R.id.gallery).setOnClickListener(paramOnClickListener);
        localView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
                bottomDialog.dismiss();
            }
        });
        return bottomDialog;
    }

    public static UUID getUuid(Context paramContext) {
        return new DeviceUuidFactory(paramContext).getDeviceUuid();
    }

    public static int randomRes() {
        // Picks index 0 to 2, so Constants.defaultRes needs at least three entries.
        return Constants.defaultRes[new Random().nextInt(3)];
    }

    /**
     * Returns only the hour parts, e.g. "08:30" and "20:15" give {8, 20}. Empty input or a value
     * without ':' gives an empty array. A non-numeric hour throws.
     */
    public static int[] filterTime(String paramString1, String paramString2)
    {
        if ((TextUtils.isEmpty(paramString1)) || (TextUtils.isEmpty(paramString2))) return new int[0];
        String[] parts1 = paramString1.split(":");
        String[] parts2 = paramString2.split(":");
        if ((parts1.length == 1) || (parts2.length == 1)) return new int[0];
        return new int[] { Integer.parseInt(parts1[0]), Integer.parseInt(parts2[0]) };
    }

    public static void updateDialog(DialogInterface.OnClickListener paramOnClickListener, Context paramContext)
    {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
        localBuilder.setTitle("提示");
        localBuilder.setMessage("确定网络畅通？");
        localBuilder.setPositiveButton("确定", paramOnClickListener);
        localBuilder.setNegativeButton("取消", null);
        localBuilder.show();
    }

    public static String addCommaDots(String paramString)
    {
        DecimalFormat localDecimalFormat = new DecimalFormat();
        // "1234.5" becomes "1,234.50". Separators follow the default locale, and non-numeric input
        // throws.
        localDecimalFormat.applyPattern(",##0.00");

        return localDecimalFormat.format(Double.parseDouble(paramString));
    }

    public static String addComma(String paramString)
    {
        DecimalFormat localDecimalFormat = new DecimalFormat();
        // Rounds to a whole number with grouping, e.g. "1234567.8" gives "1,234,568".
        localDecimalFormat.applyPattern("#,###");

        return localDecimalFormat.format(Double.parseDouble(paramString));
    }

    public static String dataFormat(String paramString)
    {
        DecimalFormat localDecimalFormat = null;
        // Decimals are kept to match the input, capped at two. "1234.5" gives "1,234.5" and
        // "1234.567" gives "1,234.57". A dot at index 0, as in ".5", takes the integer pattern.
        // Null input throws here.
        if (paramString.indexOf(".") > 0)
        {
            // A pattern ending in '.' always shows the separator, so "12." stays "12.".
            if (paramString.length() - paramString.indexOf(".") - 1 == 0) localDecimalFormat = new DecimalFormat("###,##0.");
            else if (paramString.length() - paramString.indexOf(".") - 1 == 1) localDecimalFormat = new DecimalFormat("###,##0.0");
            else localDecimalFormat = new DecimalFormat("###,##0.00");
        } else localDecimalFormat = new DecimalFormat("###,##0");

        double value = 0.0;
        try {
            value = Double.parseDouble(paramString);
        } catch (Exception e) { }

        return localDecimalFormat.format(value);
    }

    /**
     * The context is ignored and the dark style is always returned.
     */
    public static int getMTheme(Context paramContext)
    {
        return R.style.dark;
    }

    public static void keepActive(Context context, boolean paramBoolean)
    {
        // MODE_MULTI_PROCESS makes readers in other processes reload the file. apply() writes to
        // disk asynchronously.
        SharedPreferences.Editor localEditor = context.getSharedPreferences("alive_status", Context.MODE_MULTI_PROCESS).edit();
        localEditor.putBoolean("stop_alive", paramBoolean);
        localEditor.apply();
    }

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
}
