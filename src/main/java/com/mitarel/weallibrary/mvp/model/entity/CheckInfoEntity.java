/*
 * Holds check-in status: whether today is already checked in, the day count, a list of daily
 * records and a PointsInfo value.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.pribenix.weather.model.entity.PointsInfo;

import java.io.Serializable;
import java.util.List;

public class CheckInfoEntity implements Serializable {

    private boolean todayCheckedIn;
    private int checkinDays;
    /**
     * Null when never set, and its size need not equal checkinDays, since nothing here ties the
     * two together.
     */
    private List<CheckinRecordsBean> checkinRecords;
    private PointsInfo pointsInfo;

    public PointsInfo getPointsInfo() {
        return pointsInfo;
    }

    public void setPointsInfo(PointsInfo pointsInfo) {
        this.pointsInfo = pointsInfo;
    }

    public boolean isTodayCheckedIn() {
        return todayCheckedIn;
    }

    public void setTodayCheckedIn(boolean todayCheckedIn) {
        this.todayCheckedIn = todayCheckedIn;
    }

    public int getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public List<CheckinRecordsBean> getCheckinRecords() {
        return checkinRecords;
    }

    public void setCheckinRecords(List<CheckinRecordsBean> checkinRecords) {
        this.checkinRecords = checkinRecords;
    }

}
