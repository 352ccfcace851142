package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 新人红包检测 (points.check). succeed while the red envelope is still to take; accessToken is
 * then sent back with points.reward.
 */
public class PointCheckEntity implements Serializable {

    /**
     * Gson leaves absent fields at their defaults (false, 0, 0.0), so a missing succeed reads as
     * nothing to take.
     */
    private boolean succeed;
    /**
     * Null when succeed is false.
     */
    private String accessToken;
    /**
     * As a Serializable, the whole entity can travel in a Bundle or an Intent extra.
     */
    private int points;
    private int totalPoints;
    private double exchange;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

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
