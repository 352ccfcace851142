/*
 * Holds five constants, each with a Chinese display label read through getDisplayName. Nothing
 * maps a label back to a constant.
 */
package com.pribenix.weather.ui.di.enums;

public enum Sign {
    UN_TAKE("可翻倍"),
    TOMORROW_TAKE("明天可领"),
    REWARD("第七天未签"),
    NONE("未签"),
    COMPLETED("已完成");

    private String displayName;

    Sign(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
