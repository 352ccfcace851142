/*
 * Maps alert-level constants to Chinese display labels. getAlarming turns a label back into its
 * constant.
 */
package com.pribenix.weather.ui.di.enums;

public enum AlarmingLevel {
    RED("红色"),
    ORANGE("橙色"),
    BLUE("蓝色"),
    YELLOW("黄色");

    private String displayName;

    AlarmingLevel(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the first constant whose label equals desc. A null or unknown label falls back to
     * BLUE rather than null.
     */
    public static AlarmingLevel getAlarming(String desc) {
        for (AlarmingLevel condition : AlarmingLevel.values()) {
            if (condition.getDisplayName().equals(desc)) {
                return condition;
            }
        }
        return AlarmingLevel.BLUE;
    }
}
