package com.valvatec.model

/**
 * The guides, each by the ad type code its scene ad carries.
 */
enum class UserGuideId(val value: Int) {
    /**
     * The codes are not contiguous: the guides use 36 to 45, then 64 and 70.
     */
    GARBAGE_CLEAN(36),
    NOTIFICATION_CLEANING(37),
    MEMORY_ACCELERATION(38),
    CPU_COOLING(39),
    WECHAT_CLEAN(40),
    VIDEO_CLEAN(41),
    VIRUS_KILL(42),
    WIFI_ACCELERATION(43),
    POWER_SAVING(44),
    APPLICATION_ACCELERATION(45),
    JPUSH_IN_APP_AD(64),
    IN_APP_PURE_INTERSTITIAL(70)
}
