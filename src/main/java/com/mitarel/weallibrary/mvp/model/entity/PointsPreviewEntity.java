/*
 * Holds a preview of points, total cash and exchange value; each reads 0 until set.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

public class PointsPreviewEntity implements Serializable {

    private int totalPoints;
    private double totalCash;
    private double exchange;

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public double getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(double totalCash) {
        this.totalCash = totalCash;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }
}
