/*
 * Holds one check-in record, a date string and its PointsInfo.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.pribenix.weather.model.entity.PointsInfo;

import java.io.Serializable;

/**
 * 签到记录数据
 */
public class CheckinRecordsBean implements Serializable {

    /**
     * Kept as text; nothing here parses or checks its format.
     */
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
