package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 积分信息 (points.info, points.withdraw.task): the balance and the task list, or the withdraw
 * tiers for points.withdraw.task.
 */
public class PointInfoEntity implements Serializable {

    private int totalPoints;
    private double exchange;
    /**
     * Null, not empty, when the answer leaves it out.
     */
    private List<TaskEntity> taskList;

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

    public List<TaskEntity> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskEntity> taskList) {
        this.taskList = taskList;
    }
}
