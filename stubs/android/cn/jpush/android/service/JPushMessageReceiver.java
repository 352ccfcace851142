/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the receiver
 * the SDK hands messages to. A custom message goes to onMessage. A notification message, when
 * isNeedShowNotification allows it, is shown as the SDK does (the notification getNotification
 * returns, else a plain one from its title and content whose tap comes back here as
 * EXTRA_NOTIFICATION_OPENED) and goes to onNotifyMessageArrived, else to onNotifyMessageUnShow.
 * A tapped one goes to onNotifyMessageOpened, which opens the app's launcher activity.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
    private static final String CHANNEL_ID = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        } else if (message instanceof NotificationMessage) {
            NotificationMessage notificationMessage = (NotificationMessage) message;
            if (intent.getBooleanExtra(JPushInterface.EXTRA_NOTIFICATION_OPENED, false)) {
                onNotifyMessageOpened(context, notificationMessage);
            } else if (isNeedShowNotification(context, notificationMessage, notificationMessage.notificationExtras)) {
                show(context, notificationMessage);
                onNotifyMessageArrived(context, notificationMessage);
            } else {
                onNotifyMessageUnShow(context, notificationMessage);
            }
        }
    }

    private void show(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = getNotification(context, message);
        if (notification == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            Intent opened = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                    .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_NOTIFICATION_OPENED, true);
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(message.notificationTitle)
                    .setContentText(message.notificationContent)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, opened,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
        }
        manager.notify(message.notificationId, notification);
    }

    /** The notification to show for a message; null leaves it to the SDK, which shows a plain one. */
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return null;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
