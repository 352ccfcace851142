/*
 * Pairs a day number with a Sign status; no method here sets day, so it keeps its default 0, and
 * setSignStatus returns this for chaining.
 */
package com.pribenix.weather.model.entity;

import com.pribenix.weather.ui.di.enums.Sign;

public class SignEntity {
    private int day;
    private Sign signStatus;

    public SignEntity(Sign signStatus) {
        this.signStatus = signStatus;
    }

    public int getDay() {
        return day;
    }

    public Sign getSignStatus() {
        return signStatus;
    }

    public SignEntity setSignStatus(Sign signStatus) {
        this.signStatus = signStatus;
        return this;
    }
}
