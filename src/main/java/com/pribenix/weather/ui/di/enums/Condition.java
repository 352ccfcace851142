/*
 * Pairs each grade constant with a Chinese label and maps labels back to constants through
 * getCondition.
 */
package com.pribenix.weather.ui.di.enums;

public enum Condition {
    EXCELLENT("优"),
    GOOD("良"),
    MILD("轻度"),
    MODERATE("中度"),
    SEVERE("重度"),
    SERIOUS("严重");

    private String displayName;

    Condition(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Scans in declaration order for an exact label match. A null or unknown label yields
     * EXCELLENT, so bad input reads as the first grade.
     */
    public static Condition getCondition(String desc) {
        for (Condition condition : Condition.values()) {
            if (condition.getDisplayName().equals(desc)) {
                return condition;
            }
        }
        return Condition.EXCELLENT;
    }
}
