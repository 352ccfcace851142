/*
 * Lists alert-type constants, each paired with a Chinese display label, and resolves a label back
 * to its constant through findByName.
 */
package com.pribenix.weather.ui.di.enums;

public enum AlarmingType {

    TYPHOON("台风"),
    RAINSTORM("暴雨"),
    SNOWSTORM("暴雪"),
    COLDWAVE("寒潮"),
    GALE("大风"),
    SANDSTORM("沙尘暴"),
    HIGHTEMPERATURE("高温"),
    DROUGHT("干旱"),
    THUNDER("雷电"),
    HAIL("冰雹"),
    FROST("霜冻"),
    DENSEFOG("大雾"),
    FREEZE("道路结冰"),
    HAZE("霾"),
    FORESTFIRE("森林火险"),
    THUNDERSTORM("雷雨大风");

    private String name;


    AlarmingType(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Matches the display label, not the constant name, so "TYPHOON" returns null. An unknown
     * label also returns null, and a null argument throws NullPointerException.
     */
    public static AlarmingType findByName(String name) {
        for (AlarmingType type : AlarmingType.values()) {
            if (name.equals(type.name)) {
                return type;
            }
        }
        return null;
    }

}
