/*
 * Serializable account profile: name, points balance, login token, time zone, whether the login
 * reward was already granted, and nested details holding the preference cities. It has plain
 * getters and setters only, so any field never set stays null, 0 or false.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

public class AccountInfoEntity implements Serializable {

    private String accountName;
    private int points;
    /**
     * Typed as Object, so a reader must check or cast the runtime type before using the token as
     * anything specific.
     */
    private Object loginToken;
    private int timeZone;
    private boolean gainedLoginReward;
    private DetailsBean details;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public Object getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(Object loginToken) {
        this.loginToken = loginToken;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isGainedLoginReward() {
        return gainedLoginReward;
    }

    public void setGainedLoginReward(boolean gainedLoginReward) {
        this.gainedLoginReward = gainedLoginReward;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    /**
     * Static, so it can be created without an AccountInfoEntity instance. It implements
     * Serializable itself because serializing the outer object also serializes this details field;
     * without it that would throw NotSerializableException.
     */
    public static class DetailsBean implements Serializable{
        private List<PreferenceCitiesEntity> preferenceCities;

        public List<PreferenceCitiesEntity> getPreferenceCities() {
            return preferenceCities;
        }

        public void setPreferenceCities(List<PreferenceCitiesEntity> preferenceCities) {
            this.preferenceCities = preferenceCities;
        }

        }

}
