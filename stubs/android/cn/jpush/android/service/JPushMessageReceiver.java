/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the receiver
 * the SDK hands messages to. A custom message goes to onMessage; a notification message, which
 * this stand-in does not show, goes to onNotifyMessageArrived when isNeedShowNotification allows
 * it, else to onNotifyMessageUnShow.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        } else if (message instanceof NotificationMessage) {
            NotificationMessage notificationMessage = (NotificationMessage) message;
            if (isNeedShowNotification(context, notificationMessage, notificationMessage.notificationExtras)) {
                onNotifyMessageArrived(context, notificationMessage);
            } else {
                onNotifyMessageUnShow(context, notificationMessage);
            }
        }
    }

    /** The notification to show for a message; null leaves it to the SDK, which shows none here. */
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return null;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean enabled, int source) {
    }

    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String extra) {
        return true;
    }

    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
    }

    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
    }

    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String extra) {
        return true;
    }

    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String extra) {
        return true;
    }

    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
    }
}
