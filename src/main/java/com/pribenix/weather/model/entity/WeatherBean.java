package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * Conditions and temperatures of a day or an hour. An hour carries only condition, the two
 * weather ids and currentTemperature; the ints of the others stay 0.
 */
public class WeatherBean implements Serializable {

    /**
     * condition : 晴
     * dayCondition : 晴
     * nightCondition : 晴
     * dayWeatherId : 0
     * nightWeatherId : 0
     * lowTemperature : 18
     * highTemperature : 25
     * currentTemperature : 22
     */

    private String condition;
    private String dayCondition;
    private String nightCondition;
    /**
     * Codes read by Utils.getWeatherPicture.
     */
    private String dayWeatherId;
    /**
     * Goes with dayWeatherId; both are text codes, not ints.
     */
    private String nightWeatherId;
    /**
     * 0 is also a real temperature, so an hourly entry can't be told from a 0° day by these values
     * alone.
     */
    private int lowTemperature;
    private int highTemperature;
    private int currentTemperature;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getDayCondition() {
        return dayCondition;
    }

    public void setDayCondition(String dayCondition) {
        this.dayCondition = dayCondition;
    }

    public String getNightCondition() {
        return nightCondition;
    }

    public void setNightCondition(String nightCondition) {
        this.nightCondition = nightCondition;
    }

    /**
     * Returns the code text as received; null when the answer leaves it out.
     */
    public String getDayWeatherId() {
        return dayWeatherId;
    }

    public void setDayWeatherId(String dayWeatherId) {
        this.dayWeatherId = dayWeatherId;
    }

    public String getNightWeatherId() {
        return nightWeatherId;
    }

    public void setNightWeatherId(String nightWeatherId) {
        this.nightWeatherId = nightWeatherId;
    }

    /**
     * Nothing here keeps lowTemperature at or below highTemperature.
     */
    public int getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public int getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }
}
