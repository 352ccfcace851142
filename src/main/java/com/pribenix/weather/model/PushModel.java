package com.pribenix.weather.model;

import java.io.Serializable;

/**
 * One push message shown as a notification (NotificationUtils): its title, text and type.
 */
public class PushModel implements Serializable {
    /**
     * There are no setters, so these stay null unless filled by deserialization.
     */
    private String title;
    private String content;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
