package com.action.model;

/**
 * The kinds of ad the app shows, by the code the remote config and the guide scenes use (the
 * ordinal + 1), each with the format that AdsPresenter.show3 shows it in. The out-of-app banner
 * (BannerAdView) picks its content by the ordinal; TYPE_n entries are codes the app knows no
 * more of.
 */
public enum AdsType {
    BANNER(1, Format.BANNER),
    NATIVE(2, Format.NATIVE),
    REWARDED_VIDEO(3, Format.REWARDED_VIDEO),
    INTERSTITIAL(4, Format.INTERSTITIAL),
    EXPANSION(5, Format.EXPANSION),
    NEWS(6, Format.NEWS),
    FULL_NEWS_HEART_WIFI(7, Format.NEWS),
    FULL_NEWS_SECRET_WIFI(8, Format.NEWS),
    INSTALL(9, Format.OUT_BANNER),
    TYPE_10(10, Format.NONE),
    UNINSTALL(11, Format.OUT_BANNER),
    TYPE_12(12, Format.NONE),
    WIFI_CONNECTION(13, Format.OUT_BANNER),
    TYPE_14(14, Format.NONE),
    TYPE_15(15, Format.NONE),
    TYPE_16(16, Format.NONE),
    TYPE_17(17, Format.NONE),
    TYPE_18(18, Format.NONE),
    BATTERY_PROTECT(19, Format.OUT_BANNER),
    TYPE_20(20, Format.NONE),
    TYPE_21(21, Format.NONE),
    COOL_DOWN(22, Format.OUT_BANNER),
    TYPE_23(23, Format.NONE),
    WIFI_DISCONNECT(24, Format.OUT_BANNER),
    TYPE_25(25, Format.NONE),
    SAFE_DETECT(26, Format.OUT_BANNER),
    TYPE_27(27, Format.NONE),
    DIS_CHARGING(28, Format.OUT_BANNER),
    PDD_CLEAR(29, Format.OUT_BANNER),
    AUTO_OPT(30, Format.OUT_BANNER),
    FULL_SCREEN_NEWS_RECOMMEND(31, Format.NEWS),
    NEWS_THREE_COMBOS(32, Format.NEWS),
    SPLASH(33, Format.SPLASH),
    FEEDS(34, Format.FEEDS),
    SECURITY_CENTER(35, Format.INTERSTITIAL_OVERLAY),
    GARBAGE_CLEAN(36, Format.NONE),
    NOTIFICATION_CLEANING(37, Format.NONE),
    MEMORY_ACCELERATION(38, Format.NONE),
    CPU_COOLING(39, Format.NONE),
    WECHAT_CLEAN(40, Format.NONE),
    VIDEO_CLEAN(41, Format.NONE),
    VIRUS_KILL(42, Format.NONE),
    WIFI_ACCELERATION(43, Format.NONE),
    POWER_SAVING(44, Format.NONE),
    APPLICATION_ACCELERATION(45, Format.NONE),
    INTERSTITIAL_OVERLAY(46, Format.INTERSTITIAL_OVERLAY),
    OUT_INTERSTITIAL_OVERLAY(47, Format.OUT_INTERSTITIAL_OVERLAY),
    INTERSTITIAL_NO_POPUPS(48, Format.INTERSTITIAL_NO_POPUPS),
    INTERSTITIAL_FULL(49, Format.INTERSTITIAL_FULL),
    FULL_VIDEO(50, Format.FULL_VIDEO),
    TYPE_51(51, Format.NONE),
    TYPE_52(52, Format.NONE),
    TYPE_53(53, Format.NONE),
    TYPE_54(54, Format.NONE),
    TYPE_55(55, Format.NONE),
    BANNER_NATIVE(56, Format.OUT_VIEW),
    BANNER_EXPANSION(57, Format.OUT_VIEW),
    TYPE_58(58, Format.NONE),
    TYPE_59(59, Format.NONE),
    TYPE_60(60, Format.NONE),
    TYPE_61(61, Format.NONE),
    TYPE_62(62, Format.NONE),
    TYPE_63(63, Format.NONE),
    JPUSH_IN_APP_AD(64, Format.NONE),
    TYPE_65(65, Format.NONE),
    TYPE_66(66, Format.NONE),
    TYPE_67(67, Format.NONE),
    TYPE_68(68, Format.NONE),
    TYPE_69(69, Format.NONE),
    IN_APP_PURE_INTERSTITIAL(70, Format.INTERSTITIAL_FULL),
    TYPE_71(71, Format.NONE),
    OPTED(72, Format.OUT_BANNER);

    public final int code;
    public final Format format;

    AdsType(int code, Format format) {
        this.code = code;
        this.format = format;
    }

    /**
     * The type with that code; null if none has it.
     */
    public static AdsType fromCode(int code) {
        for (AdsType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    /**
     * How an ad is shown; AdsPresenter.show3 dispatches on the ordinal.
     */
    public enum Format {
        NONE,
        NATIVE,
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER,
        EXPANSION,
        NEWS,
        OUT_VIEW,
        OUT_BANNER,
        FEEDS,
        SPLASH,
        INTERSTITIAL_OVERLAY,
        OUT_INTERSTITIAL_OVERLAY,
        REWARDED_VIDEO_OVERLAY,
        INTERSTITIAL_NO_POPUPS,
        INTERSTITIAL_FULL,
        FULL_VIDEO
    }
}
