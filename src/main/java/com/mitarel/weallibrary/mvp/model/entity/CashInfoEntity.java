/*
 * Holds the cash-out screen data: a label, points required and remaining, total cash withdrawn,
 * whether another reward can be taken, a video task, and lists of tasks and withdrawal options.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提现信息
 */
public class CashInfoEntity implements Serializable {

    private String label;//可提现金额描述
    /**
     * requirePoints and currentPoints are both ints, so comparing them tells whether the remaining
     * points cover the cost, for example 50 needed against 30 left falls short.
     */
    private int requirePoints;//前置条件观看视频消耗积分
    private int currentPoints;//目前剩余积分
    private double totalCash;//累积提现
    private boolean takeReward;//是否可以继续领取
    private TaskEntity videoTask;//任务实体，用来返回视频任务数据
    /**
     * Null when never set; callers should check before iterating.
     */
    private List<TaskListBean> taskList;
    /**
     * Same null rule as taskList; its element type is WithdrawalListBean.
     */
    private List<WithdrawalListBean> withdrawalList;

    public TaskEntity getVideoTask() {
        return videoTask;
    }

    public void setVideoTask(TaskEntity videoTask) {
        this.videoTask = videoTask;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getRequirePoints() {
        return requirePoints;
    }

    public void setRequirePoints(int requirePoints) {
        this.requirePoints = requirePoints;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public double getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(double totalCash) {
        this.totalCash = totalCash;
    }

    public boolean isTakeReward() {
        return takeReward;
    }

    public void setTakeReward(boolean takeReward) {
        this.takeReward = takeReward;
    }

    public List<WithdrawalListBean> getWithdrawalList() {
        return withdrawalList;
    }

    public void setWithdrawalList(List<WithdrawalListBean> withdrawalList) {
        this.withdrawalList = withdrawalList;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

}
