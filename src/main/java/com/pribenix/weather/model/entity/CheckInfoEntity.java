/*
 * Serializable check-in status: the current points record, whether today is already checked in,
 * the number of check-in days, and the list of past check-in records. Each CheckinRecordsBean
 * carries its own date and a PointsInfo, the same type held in pointsInfo here. This class is the
 * details type inside ActionModel.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

public class CheckInfoEntity implements Serializable {

    private PointsInfo pointsInfo;
    private boolean todayCheckedIn;
    private int checkinDays;
    private List<CheckinRecordsBean> checkinRecords;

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
