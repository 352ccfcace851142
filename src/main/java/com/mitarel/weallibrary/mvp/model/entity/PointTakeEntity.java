package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 领取积分结果 (points.take, points.execute, points.game.submit). points is what this call added,
 * totalPoints the balance after it.
 */
public class PointTakeEntity implements Serializable {

    private boolean succeed;
    /**
     * Worked example: a balance of 500 and a take of 30 give points 30 and totalPoints 530.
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
