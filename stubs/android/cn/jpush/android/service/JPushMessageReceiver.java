/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the receiver
 * the SDK hands messages to. A notification message is shown the way the SDK shows it (asks
 * isNeedShowNotification, posts getNotification, then onNotifyMessageArrived; a tap comes back
 * as onNotifyMessageOpened and opens the app); a custom message goes to onMessage.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "jpush";
    private static final String EXTRA_OPENED = "cn.jpush.android.OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        } else if (message instanceof NotificationMessage) {
            NotificationMessage notificationMessage = (NotificationMessage) message;
            if (intent.getBooleanExtra(EXTRA_OPENED, false)) {
                onNotifyMessageOpened(context, notificationMessage);
            } else if (isNeedShowNotification(context, notificationMessage, notificationMessage.notificationExtras)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(notificationMessage.notificationId, getNotification(context, notificationMessage));
                onNotifyMessageArrived(context, notificationMessage);
            } else {
                onNotifyMessageUnShow(context, notificationMessage);
            }
        }
    }

    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent opened = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, notificationMessage).putExtra(EXTRA_OPENED, true);
        return builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notificationMessage.notificationTitle)
                .setContentText(notificationMessage.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, notificationMessage.notificationId, opened, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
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
