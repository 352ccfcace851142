/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves (the served
 * io.github.jpush:jiguang-sdk is the server-side REST client). There is no push server, so it
 * delivers nothing by itself. A message reaches the app as it does from the SDK: a broadcast of
 * ACTION_RECEIVE_MESSAGE to the app's package carrying a NotificationMessage or a CustomMessage
 * under EXTRA_MESSAGE goes to the app's JPushMessageReceiver (a test or the phone sends it); the
 * receiver shows a notification message as the SDK does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.helper.Logger;

public final class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_WAKED = "cn.jpush.android.intent.WakedReceiver";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_OPENED = "cn.jpush.android.NOTIFICATION_OPENED";
    public static final String EXTRA_WAKE_TYPE = "cn.jpush.android.WAKE_TYPE";

    private JPushInterface() {
    }

    public static void init(Context context) {
        Logger.d("JPush", "init " + context.getPackageName() + ": no push server, nothing arrives by itself");
    }

    /**
     * Another app's push service woke this app through one of its activities: the app's
     * WakedResultReceiver is told, with the wake type.
     */
    public static void reportWakedData(Context context, Bundle extras, int wakeType) {
        Logger.d("JPush", "waked, type " + wakeType + ", extras " + extras);
        context.sendBroadcast(new Intent(ACTION_WAKED).setPackage(context.getPackageName())
                .putExtra(EXTRA_WAKE_TYPE, wakeType));
    }
}
