/*
 * Values for drawing one day: Points for the low and high temperature and a dotted marker, the
 * day's Rect, date texts, the overall, day and night conditions, temperatures, wind direction and
 * level, and res and resNight. Everything is set by the single constructor and only read through
 * getters, with no setters. Getters hand out the stored Point and Rect objects themselves, so
 * changing one changes this entity.
 */
package com.pribenix.weather.model.entity;

import android.graphics.Point;
import android.graphics.Rect;

public class DayEntity {

    private Point lowPoint, highPoint, dottedPoint;
    private Rect dayRect;
    private String date, dateDescribe, condition, dayCondition, nightCondition;
    /**
     * res and resNight start at -1, but the only constructor always overwrites them. So -1 appears
     * only when a caller passes it explicitly.
     */
    private int lowTemperature, highTemperature, res = -1, resNight = -1;
    private String direction, level;

    /**
     * Argument order differs from field order: direction and level come before the two trailing
     * ints res and resNight. The eight String parameters sit next to each other, so swapping two
     * of them still compiles and only shows up as wrong text.
     */
    public DayEntity(Point lowPoint, Point highPoint, Point dottedPoint, Rect dayRect, String date, String dateDescribe, String condition, String dayCondition, String nightCondition, int lowTemperature, int highTemperature, String direction, String level, int res, int resNight) {
        this.lowPoint = lowPoint;
        this.highPoint = highPoint;
        this.dottedPoint = dottedPoint;
        this.dayRect = dayRect;
        this.date = date;
        this.dateDescribe = dateDescribe;
        this.condition = condition;
        this.dayCondition = dayCondition;
        this.nightCondition = nightCondition;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.direction = direction;
        this.level = level;
        this.res = res;
        this.resNight = resNight;
    }

    public Point getDottedPoint() {
        return dottedPoint;
    }

    public String getDayCondition() {
        return dayCondition;
    }

    public String getNightCondition() {
        return nightCondition;
    }

    public int getResNight() {
        return resNight;
    }

    public String getDateDescribe() {
        return dateDescribe;
    }

    public Point getLowPoint() {
        return lowPoint;
    }

    public Point getHighPoint() {
        return highPoint;
    }

    public String getDate() {
        return date;
    }

    public String getCondition() {
        return condition;
    }

    public int getLowTemperature() {
        return lowTemperature;
    }

    public int getHighTemperature() {
        return highTemperature;
    }

    public String getDirection() {
        return direction;
    }

    public String getLevel() {
        return level;
    }

    public Rect getDayRect() {
        return dayRect;
    }

    public int getRes() {
        return res;
    }
}
