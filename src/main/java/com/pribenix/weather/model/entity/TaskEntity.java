/*
 * Serializable holder for one task: its id, name, explanation, points and points type, a finished
 * flag, a PointsInfo, a select flag and a watch-video count. Each field has a plain getter and
 * setter with no checks, so unset numbers stay 0, flags false and references null. The object is
 * mutable, so setting select or finished on one reference changes it for every holder of that
 * object.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class TaskEntity implements Serializable {
    private int taskId;
    /**
     * Two String fields on one declaration; both start null and accept any value, including null.
     */
    private String taskName, pointsType;
    private String taskExplain;
    private int points;
    private boolean finished;
    private PointsInfo pointsInfo;
    private boolean select;
    /**
     * Starts at 0, and the setter takes any int, including negatives.
     */
    private int watchVideoCount;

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
