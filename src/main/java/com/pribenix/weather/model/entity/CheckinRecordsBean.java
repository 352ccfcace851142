/*
 * Serializable entry for one check-in: a date kept as an unparsed string and the PointsInfo
 * attached to it, listed inside CheckInfoEntity.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class CheckinRecordsBean implements Serializable {

    private String date;
    private PointsInfo pointsInfo;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public PointsInfo getPointsInfo() {
        return pointsInfo;
    }

    public void setPointsInfo(PointsInfo pointsInfo) {
        this.pointsInfo = pointsInfo;
    }
}
