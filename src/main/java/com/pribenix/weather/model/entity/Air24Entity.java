package com.pribenix.weather.model.entity;

import android.graphics.Rect;

/**
 * Drawing data for one hourly air-quality column, built by Air24View. The Rects are the caller's
 * own objects, so later changes to them show here.
 */
public class Air24Entity {

    /**
     * No copies are taken, so reusing one Rect object for several columns would give them all its
     * last bounds.
     */
    private Rect hourRect, airBoxRect;
    private String date, quality, level;

    /**
     * date, quality and level are all Strings; keep the argument order.
     */
    public Air24Entity(Rect hourRect, Rect airBoxRect, String date, String quality, String level) {
        this.hourRect = hourRect;
        this.airBoxRect = airBoxRect;
        this.date = date;
        this.quality = quality;
        this.level = level;
    }

    /**
     * Returns the stored Rect itself; changing it moves this column's drawing data.
     */
    public Rect getHourRect() {
        return hourRect;
    }

    public Rect getAirBoxRect() {
        return airBoxRect;
    }

    public String getDate() {
        return date;
    }

    public String getQuality() {
        return quality;
    }

    public String getLevel() {
        return level;
    }
}
