/*
 * Pairs each of two constants with a Chinese display label; there is no reverse lookup.
 */
package com.pribenix.weather.ui.di.enums;

public enum Feedback {
    WEATHER("天气"),
    OPINION("意见");

    private String displayName;

    Feedback(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
