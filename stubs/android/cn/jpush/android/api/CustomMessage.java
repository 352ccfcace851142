/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: a custom
 * (pass-through) message, handed to the app and never shown by the SDK.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
