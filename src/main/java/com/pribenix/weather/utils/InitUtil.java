package com.pribenix.weather.utils;

/**
 * Where the app's servers are and the ids it registers with. The server address is the setting
 * "weather.server" (a system property), this machine by default; the DataEye app id of the
 * analytics account is the setting "weather.bi.id"; WeChat's sign-in server is the setting
 * "wx.server", by default the same server, and the WeChat app id and secret are the settings
 * "wx.id" and "wx.secret".
 */
public final class InitUtil {
    /**
     * Read once, when the class loads, so changing the property later has no effect. The value
     * must end in "/", since the paths below are appended directly.
     */
    public static final String SERVER = System.getProperty("weather.server", "http://127.0.0.1:8866/");

    public static final String MAIN_URL = SERVER;
    /**
     * map/, news/ and bi are appended as they stand; BI_URL has no trailing slash.
     */
    public static final String MAP_URL = SERVER + "map/";
    public static final String NEWS_URL = SERVER + "news/";
    public static final String BI_URL = SERVER + "bi";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String EMAIL = "feedback@example.com";

    public static final String CHANNEL_ID = "weather";
    public static final String BUGLY_ID = "";
    public static final String ADS_ID = "";
    public static final String BI_ID = System.getProperty("weather.bi.id", "weather");
    public static final String WX_ID = System.getProperty("wx.id", "wx_weather");
    public static final String WX_SECRET = System.getProperty("wx.secret", "weather_secret");
    /**
     * Without wx.server, WeChat sign-in goes to SERVER, which then has to answer WXEntryActivity's
     * sns/ paths.
     */
    public static final String WX_SERVER = System.getProperty("wx.server", SERVER);
    public static final String API_ID = "";
    public static final String API_KEY = "";
    public static final String API_SECRET = "";
    /**
     * The rewards library's ad placements (its dialogs' native ad and its rewarded video): the
     * settings "ads.native" and "ads.rewarded" (system properties).
     */
    public static final String NATIVE_ID = System.getProperty("ads.native", "weal_native");
    public static final String REWARDED_ID = System.getProperty("ads.rewarded", "weal_rewarded");

    private InitUtil() {
    }
}
