/*
 * Serializable check-in response: total points, the points from this check-in, a success flag, an
 * exchange value, and task details grouped by type. TaskDetailsBean holds one TaskEntity per task
 * type. Its fields are named exactly after the upper-case keys CHECKIN and CHECKIN_REWARD, so
 * mapping by field name matches them without renaming.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class CheckEntity implements Serializable{

    /**
     * totalPoints : 330
     * points : 10
     * succeed : false
     * taskDetails : {"CHECKIN":{"name":"签到","type":"CHECKIN","description":"每天签到","departmentActionCode":"0","points":5},"CHECKIN_REWARD":{"name":"签到奖励","type":"CHECKIN_REWARD","description":"连续签到奖励，签到5天送5-20000积分","remark":"5天/50天/180天/360天/各连续签到，可额外获得5/50/200/200积分","points":10}}
     */

    private int totalPoints;
    private int points;
    /**
     * Read through isSucceed, which follows the field name. ActionModel stores a field of the same
     * name but exposes it as isSuccess, so code moving between the two must use different
     * accessors.
     */
    private boolean succeed;
    private TaskDetailsBean taskDetails;
    private double exchange;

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
     * Static, so it can be created without a CheckEntity instance. It is Serializable because the
     * outer class writes it as a field, and serializing would fail otherwise.
     */
    public static class TaskDetailsBean implements Serializable{
        /**
         * CHECKIN : {"name":"签到","type":"CHECKIN","description":"每天签到","departmentActionCode":"0","points":5}
         * CHECKIN_REWARD : {"name":"签到奖励","type":"CHECKIN_REWARD","description":"连续签到奖励，签到5天送5-20000积分","remark":"5天/50天/180天/360天/各连续签到，可额外获得5/50/200/200积分","points":10}
         */

        private TaskEntity CHECKIN;
        private TaskEntity CHECKIN_REWARD;

        public TaskEntity getCHECKIN() {
            return CHECKIN;
        }

        public void setCHECKIN(TaskEntity CHECKIN) {
            this.CHECKIN = CHECKIN;
        }

        public TaskEntity getCHECKIN_REWARD() {
            return CHECKIN_REWARD;
        }

        public void setCHECKIN_REWARD(TaskEntity CHECKIN_REWARD) {
            this.CHECKIN_REWARD = CHECKIN_REWARD;
        }
    }
    
    
}
