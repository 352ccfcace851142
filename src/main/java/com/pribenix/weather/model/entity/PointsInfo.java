/*
 * Serializable points record: an id, a status held as a free string, and a point count. The same
 * type is used by CheckInfoEntity and by each CheckinRecordsBean.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class PointsInfo implements Serializable {

    private int id;
    private String pointsStatus;
    /**
     * Points of the record. Defaults to 0 when never set.
     */
    private int point;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPointsStatus() {
        return pointsStatus;
    }

    public void setPointsStatus(String pointsStatus) {
        this.pointsStatus = pointsStatus;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
