/*
 * Values for drawing one hour: time text, Rects for the wind and air boxes, wind text and level,
 * the temperature with its Point, and res. All values are fixed by the constructor and only read
 * afterwards. Getters return the stored Point and Rects themselves, so mutating them changes this
 * entity.
 */
package com.pribenix.weather.model.entity;

import android.graphics.Point;
import android.graphics.Rect;

public class HourEntity {

    private String time;
    private Rect windyBoxRect, airBoxRect;
    private String windy;
    private String level;
    private int temperature;
    private Point tempPoint;
    /**
     * The -1 default never survives, because the constructor always assigns the res argument.
     */
    private int res = -1;

    public HourEntity(String time, Rect windyBoxRect, Rect airBoxRect, String windy, String level, int temperature, Point tempPoint, int res) {
        this.time = time;
        this.windyBoxRect = windyBoxRect;
        this.airBoxRect = airBoxRect;
        this.windy = windy;
        this.level = level;
        this.temperature = temperature;
        this.tempPoint = tempPoint;
        this.res = res;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }

    public Rect getWindyBoxRect() {
        return windyBoxRect;
    }

    public Rect getAirBoxRect() {
        return airBoxRect;
    }

    public String getWindy() {
        return windy;
    }

    public int getTemperature() {
        return temperature;
    }

    public Point getTempPoint() {
        return tempPoint;
    }

    public int getRes() {
        return res;
    }
}
