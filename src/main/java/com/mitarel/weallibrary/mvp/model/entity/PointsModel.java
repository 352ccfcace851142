/*
 * Holds a points summary: exchange value, total points and nested details.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 积分统计对象
 */
public class PointsModel implements Serializable {

    private double exchange;
    private int totalPoints;
    private Details details;

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Nested details holding one flag, loginReward.
     */
    public static class Details implements Serializable {

        private boolean loginReward;

        /**
         * The boolean getter uses get rather than is, so tools that expect isLoginReward will not
         * find it.
         */
        public boolean getLoginReward() {
            return loginReward;
        }

        public void setLoginReward(boolean loginReward) {
            this.loginReward = loginReward;
        }
    }
}
