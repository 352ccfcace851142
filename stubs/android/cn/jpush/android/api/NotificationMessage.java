/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: a notification
 * message, shown by the SDK (see JPushMessageReceiver).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
