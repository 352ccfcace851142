package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * Points balance of the account (points.info). exchange is the balance in yuan.
 */
public class PointInfoModel implements Serializable {

    private int totalPoints;
    /**
     * A double, so amounts can carry rounding error; format before display, e.g. to two decimals.
     */
    private double exchange;

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }
}
