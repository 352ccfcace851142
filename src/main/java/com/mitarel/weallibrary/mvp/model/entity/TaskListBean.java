/*
 * Holds one task row in the withdrawal flow: an action, headline, status, subhead, title and a
 * withdrawal id.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

public class TaskListBean implements Serializable {

    /**
     * taskAction is also a plain string; nothing here restricts its values.
     */
    private String taskAction;
    private String headline;
    /**
     * The status is free text, not an enum, so checks against it compare strings.
     */
    private String actionStatus;
    private String subhead;
    private String title;
    /**
     * Only this field is numeric; it reads 0 when unset, which cannot be told apart from a real id
     * of 0.
     */
    private int withdrawalId;

    public int getWithdrawalId() {
        return withdrawalId;
    }

    public void setWithdrawalId(int withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public String getTaskAction() {
        return taskAction;
    }

    public void setTaskAction(String taskAction) {
        this.taskAction = taskAction;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
