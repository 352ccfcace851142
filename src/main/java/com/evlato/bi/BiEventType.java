package com.evlato.bi;

/**
 * Event names that the BI module itself reports.
 */
public enum BiEventType {
    /**
     * These names go in the "event" field of a report.
     */
    UI("ui"),
    KEY_EVENT("key_event");

    private final String eventName;

    BiEventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
