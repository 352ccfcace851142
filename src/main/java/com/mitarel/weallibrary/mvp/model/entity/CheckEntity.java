/*
 * Holds the result of a check action: total and gained points, a success flag, an exchange value,
 * and details for the check-in and check-in reward tasks.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 本身是个点击任务实体
 */
public class CheckEntity implements Serializable {

    private int totalPoints;
    private int points;
    private boolean succeed;
    private double exchange;
    private TaskDetailsBean taskDetails;

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public TaskDetailsBean getTaskDetails() {
        return taskDetails;
    }

    public void setTaskDetails(TaskDetailsBean taskDetails) {
        this.taskDetails = taskDetails;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    /**
     * Groups the two tasks under the uppercase field names CHECKIN and CHECKIN_REWARD; any
     * field-name binding must use those exact names.
     */
    public static class TaskDetailsBean implements Serializable {
        /**
         * Either task is null when not set, so callers should check each before use.
         */
        private TaskEntity CHECKIN;
        private TaskEntity CHECKIN_REWARD;

        public TaskEntity getCHECKIN() {
            return CHECKIN;
        }

        /**
         * The lowercase first letter of the parameter only keeps it apart from the field; the
         * field itself keeps its uppercase name.
         */
        public void setCHECKIN(TaskEntity cHECKIN) {
            CHECKIN = cHECKIN;
        }

        public TaskEntity getCHECKIN_REWARD() {
            return CHECKIN_REWARD;
        }

        public void setCHECKIN_REWARD(TaskEntity cHECKIN_REWARD) {
            CHECKIN_REWARD = cHECKIN_REWARD;
        }
    }

}
