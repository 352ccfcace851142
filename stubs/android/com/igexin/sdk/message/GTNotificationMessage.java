/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: a notification
 * message, shown by the SDK (see GTIntentService).
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
