/*
 * Holds the result of taking a task: success flag, points gained, total points, exchange value,
 * the task and check-in details, a finished flag and an error value.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.mitarel.weallibrary.enums.WithdrawError;

import java.io.Serializable;

/**
 * 领取任务实体
 */
public class ActionEntity implements Serializable {
    /**
     * Primitive fields read as 0 or false when never set, so a missing value cannot be told apart
     * from a real zero or false.
     */
    private double exchange;
    private boolean succeed;
    private int points;
    private int totalPoints;
    private CheckInfoEntity details;
    private TaskEntity task;
    private boolean finished;
    /**
     * Stays null unless set, including on success.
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

    /**
     * The accessor pair is named Success while the backing field is succeed, so anything that
     * binds by field name uses succeed.
     */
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
