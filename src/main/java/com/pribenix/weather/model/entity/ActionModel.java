/*
 * Serializable result for points actions. It holds task progress (total points, a finished flag
 * and the task itself), a success flag with the points earned, check-in details, an exchange value
 * and a WithdrawError. A response that omits some of these leaves them at null, 0 or false.
 */
package com.pribenix.weather.model.entity;

import com.pribenix.weather.ui.di.enums.WithdrawError;

import java.io.Serializable;

public class ActionModel implements Serializable {

    /**
     * totalPoints : 50
     * finished : false
     * task : {"name":"分享","type":"SHARE","description":"将应用分享至微信朋友圈/微信好友一次，获取5个积分","remark":"进行分享","points":5,"actionUrl":"share"}
     */

    private int totalPoints;
    private boolean finished;
    private TaskEntity task;
    /**
     * Exposed as isSuccess and setSuccess rather than isSucceed. Mapping by accessor name
     * therefore sees a property called success, while mapping by field sees succeed. CheckEntity
     * keeps the same field but names its accessors isSucceed.
     */
    private boolean succeed;
    private int points;
    private CheckInfoEntity details;
    private double exchange;
    /**
     * A type from the ui.di.enums package, so this model depends on that UI package.
     */
    private WithdrawError error;

    public WithdrawError getError() {
        return error;
    }

    public void setError(WithdrawError error) {
        this.error = error;
    }

    public CheckInfoEntity getDetails() {
        return details;
    }

    public void setDetails(CheckInfoEntity details) {
        this.details = details;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public TaskEntity getTask() {
        return task;
    }

    public void setTask(TaskEntity task) {
        this.task = task;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    public boolean isSuccess() {
        return succeed;
    }

    public void setSuccess(boolean succeed) {
        this.succeed = succeed;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
