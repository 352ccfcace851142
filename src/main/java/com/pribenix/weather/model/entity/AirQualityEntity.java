package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * Air quality of a day or an hour. The pollutants come with today only, hour with hourly entries
 * only, and the two date texts with daily entries only; the others stay null or 0.
 */
public class AirQualityEntity implements Serializable {

    /**
     * aqi : 57
     * aqiLevel : 2
     * level : 良
     */

    private String aqi;
    /**
     * 1 to 6, from 优 to 严重.
     */
    private int aqiLevel;
    /**
     * A Condition display name: 优, 良, 轻度, 中度, 重度 or 严重.
     */
    private String level;
    /**
     * Readings stay text, so any parsing or arithmetic is the reader's job and must cope with
     * null.
     */
    private String pm25;
    private String pm10;
    private String so2;
    private String no2;
    private String co;
    private String o3;
    /**
     * 0 stands both for midnight and for an absent hour, so this value alone can't mark an hourly
     * entry.
     */
    private int hour;
    private String dateDisplay;
    private String dateDescribe;

    /**
     * Text, not a number: parse before comparing, since "100" sorts before "57" as a string.
     */
    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    /**
     * 0 means not set, as the real range starts at 1.
     */
    public int getAqiLevel() {
        return aqiLevel;
    }

    public void setAqiLevel(int aqiLevel) {
        this.aqiLevel = aqiLevel;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getPm10() {
        return pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getSo2() {
        return so2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getDateDisplay() {
        return dateDisplay;
    }

    public void setDateDisplay(String dateDisplay) {
        this.dateDisplay = dateDisplay;
    }

    public String getDateDescribe() {
        return dateDescribe;
    }

    public void setDateDescribe(String dateDescribe) {
        this.dateDescribe = dateDescribe;
    }
}
