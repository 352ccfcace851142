/*
 * Holds shared constants: dotted request names grouped by area (info, account, points), string
 * keys, three integer tags, values copied from InitUtil, and resource id arrays. Everything is
 * static and final, and the class holds no state of its own.
 */
package com.pribenix.weather.model;

import com.pribenix.weather.R;
import com.pribenix.weather.utils.InitUtil;

public class Constants {
    /**
     * Names are grouped by prefix: "info." for weather data, "account." for the account, and
     * "points." for points actions.
     */
    public static final String INFO_AREAS = "info.areas";
    public static final String INFO_WEATHER = "info.weather";
    public static final String INFO_NOTIFY = "info.notify";
    public static final String INFO_AIRQUALITY = "info.airQuality";
    public static final String INFO_ALARMING = "info.alarming";

    public static final String ACCOUNT_INFO = "account.info";
    public static final String ACCOUNT_LOGIN = "account.login";
    public static final String ACCOUNT_FEEDBACK = "account.feedback";
    public static final String ACCOUNT_CUSTOM = "account.custom";
    public static final String ACCOUNT_BI_REPORT = "account.bi.report";

    public static final String POINTS_INFO = "points.info";
    public static final String POINTS_ACTION = "points.action";
    public static final String POINTS_REWARD = "points.reward";
    public static final String POINTS_TAKE = "points.take";
    public static final String POINTS_CHECK = "points.check";
    public static final String POINTS_WITHDRAW = "points.withdraw";
    public static final String POINTS_WITHDRAW_TASK = "points.withdraw.task";
    public static final String POINTS_CHECKIN_INFO = "points.checkin.info";
    public static final String POINTS_CHECKIN = "points.checkin";

    /**
     * Upper-case key strings. Each one equals its own constant name.
     */
    public static final String PREFERENCE_CITY = "PREFERENCE_CITY";
    public static final String NAME = "NAME";
    public static final String LOCAL_CITY = "LOCAL_CITY";
    public static final String LIST = "LIST";
    public static final String FIRST = "FIRST";
    public static final String DATA = "DATA";
    public static final String CONTENT = "CONTENT";
    public static final String TASK_ID = "TASK_ID";

    /**
     * Three distinct consecutive values, 1000 to 1002. Keeping them different stops one tag being
     * taken for another.
     */
    public static final int SECOND_TAG = 1000;
    public static final int ADD_CITY_TAG = 1001;
    public static final int SEARCH_TAG = 1002;

    /**
     * These values are read from InitUtil when this class is initialised, so they match InitUtil's
     * fields.
     */
    public static final String URL = InitUtil.NEWS_URL;
    public static final String BI_URL = InitUtil.BI_URL;
    public static final String EMAIL = InitUtil.EMAIL;

    public static final String BUGLY_ID = InitUtil.BUGLY_ID;
    public static final String ADS_ID = InitUtil.ADS_ID;
    public static final String BI_ID = InitUtil.BI_ID;
    public static final String CHANNEL_ID = InitUtil.CHANNEL_ID;
    public static final String WX_ID = InitUtil.WX_ID;

    /**
     * Three mipmap ids. Index 0 gives default1 and index 2 gives default3.
     */
    public static final int[] defaultRes = new int[]{R.mipmap.default1, R.mipmap.default2, R.mipmap.default3};
    /**
     * Six drawable ids in a fixed order, so an index picks the drawable at that position; for
     * example, 3 is ic_sports. Reordering the array changes what each index shows.
     */
    public static final int[] lifeRes = new int[]{
            R.drawable.ic_cloth, R.drawable.ic_mask,
            R.drawable.ic_night_life, R.drawable.ic_sports,
            R.drawable.ic_pollution, R.drawable.ic_car
    };
}
