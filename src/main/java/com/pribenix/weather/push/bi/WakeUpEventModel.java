/*
 * Holds the two strings of a wake-up event. Gson reads and writes them under the keys
 * wakeup_channel and wakeup_step instead of the Java field names.
 */
package com.pribenix.weather.push.bi;

import com.google.gson.annotations.SerializedName;

/**
 * description: 唤醒Model
 */
public class WakeUpEventModel {

    /**
     * Either field stays null until it is set, and by default Gson leaves null fields out of the
     * JSON it writes.
     */
    @SerializedName("wakeup_channel")
    private String wakeupChannel;

    @SerializedName("wakeup_step")
    private String wakeupStep;

    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }

    @Override
    public String toString() {
        return "WakeUpEventModel{" +
                "wakeupChannel='" + wakeupChannel + '\'' +
                '}';
    }
}
