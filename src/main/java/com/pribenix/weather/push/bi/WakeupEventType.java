/*
 * Single-constant enum that pairs the app wake-up event with its event name string, read through
 * getEventName.
 */
package com.pribenix.weather.push.bi;

/**
 * description: 唤醒事件
 */
public enum WakeupEventType {
    WAKEUP_APP("wakeup_app"); //app唤醒

    WakeupEventType(String eventName) {
        this.eventName = eventName;
    }

    private String eventName;

    public String getEventName() {
        return eventName;
    }
}
