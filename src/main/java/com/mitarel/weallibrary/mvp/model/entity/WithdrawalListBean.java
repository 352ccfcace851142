/*
 * Holds one set of withdrawal-related values as plain mutable fields, each with a getter and
 * setter and no logic of its own. Every field is a primitive or a String, so implementing
 * Serializable lets an instance be written out, for example as an Intent or Bundle extra, without
 * custom code. Nothing validates or links the fields: a setter stores its argument as given, an
 * unset int reads 0 and an unset String reads null.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * The require and current fields are stored independently, and no method compares them, so any
 * progress check must be done by the caller.
 */
public class WithdrawalListBean implements Serializable {

    private String label;

    /**
     * cash is a double while withdrawalAmount is an int, so converting between them drops any
     * fraction; casting 0.5 to int gives 0.
     */
    private double cash;
    private int withdrawalId;
    private int requireCheckin;
    private int currentContinueCheckin;
    private int requireWatchVideo;
    /**
     * withdrawalStatus is a free String with no fixed set of values enforced here, so callers
     * compare it as text and must allow for null.
     */
    private String withdrawalStatus;
    private int requireContinueCheckin;
    private int currentCheckin;
    private int currentWatchVideo;
    private int currentPoints;
    private int nextWithdrawalId;
    private int delay;
    private int withdrawalAmount;
    private int requirePoints;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getWithdrawalId() {
        return withdrawalId;
    }

    public void setWithdrawalId(int withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public int getRequireCheckin() {
        return requireCheckin;
    }

    public void setRequireCheckin(int requireCheckin) {
        this.requireCheckin = requireCheckin;
    }

    public int getCurrentContinueCheckin() {
        return currentContinueCheckin;
    }

    public void setCurrentContinueCheckin(int currentContinueCheckin) {
        this.currentContinueCheckin = currentContinueCheckin;
    }

    public int getRequireWatchVideo() {
        return requireWatchVideo;
    }

    public void setRequireWatchVideo(int requireWatchVideo) {
        this.requireWatchVideo = requireWatchVideo;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public int getRequireContinueCheckin() {
        return requireContinueCheckin;
    }

    public void setRequireContinueCheckin(int requireContinueCheckin) {
        this.requireContinueCheckin = requireContinueCheckin;
    }

    public int getCurrentCheckin() {
        return currentCheckin;
    }

    public void setCurrentCheckin(int currentCheckin) {
        this.currentCheckin = currentCheckin;
    }

    public int getCurrentWatchVideo() {
        return currentWatchVideo;
    }

    public void setCurrentWatchVideo(int currentWatchVideo) {
        this.currentWatchVideo = currentWatchVideo;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public int getNextWithdrawalId() {
        return nextWithdrawalId;
    }

    public void setNextWithdrawalId(int nextWithdrawalId) {
        this.nextWithdrawalId = nextWithdrawalId;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(int withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public int getRequirePoints() {
        return requirePoints;
    }

    public void setRequirePoints(int requirePoints) {
        this.requirePoints = requirePoints;
    }
}
