/*
 * Holds one task: id, name, points type, points, PointsInfo, explanation, a finished flag, a
 * video-watch count and a selected flag.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.pribenix.weather.model.entity.PointsInfo;

import java.io.Serializable;

/**
 * 任务实体
 */
public class TaskEntity implements Serializable {

    private int taskId;
    private String taskName;
    private String pointsType;
    /**
     * Kept next to pointsInfo; nothing here keeps the two consistent, so each is set separately.
     */
    private int points;
    private PointsInfo pointsInfo;
    private String taskExplain;
    /**
     * Defaults to false, so a task arrives unfinished unless the value is set.
     */
    private boolean finished;

    private int watchVideoCount;//观看视频的次数
    //自定义的属性
    private boolean select;//是否点击过

    public int getWatchVideoCount() {
        return watchVideoCount;
    }

    public void setWatchVideoCount(int watchVideoCount) {
        this.watchVideoCount = watchVideoCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PointsInfo getPointsInfo() {
        return pointsInfo;
    }

    public void setPointsInfo(PointsInfo pointsInfo) {
        this.pointsInfo = pointsInfo;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * The id is an int defaulting to 0, so 0 also stands for an id never set.
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPointsType() {
        return pointsType;
    }

    public void setPointsType(String pointsType) {
        this.pointsType = pointsType;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getTaskExplain() {
        return taskExplain;
    }

    public void setTaskExplain(String taskExplain) {
        this.taskExplain = taskExplain;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

}
