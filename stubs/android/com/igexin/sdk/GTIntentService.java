/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: the service the SDK
 * hands messages to. Started with a message under EXTRA_MESSAGE: a transmit (pass-through) message
 * goes to onReceiveMessageData; a notification message is shown the way the SDK shows it, then
 * onNotificationMessageArrived; a tap on it comes back as onNotificationMessageClicked and opens
 * the app.
 */
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_MESSAGE = "com.igexin.sdk.MESSAGE";
    private static final String EXTRA_CLICKED = "com.igexin.sdk.CLICKED";
    private static final String CHANNEL_ID = "getui";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Serializable message = intent == null ? null : intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) message);
        } else if (message instanceof GTNotificationMessage && intent.getBooleanExtra(EXTRA_CLICKED, false)) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            onNotificationMessageClicked(this, (GTNotificationMessage) message);
        } else if (message instanceof GTNotificationMessage) {
            show((GTNotificationMessage) message);
            onNotificationMessageArrived(this, (GTNotificationMessage) message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void show(GTNotificationMessage message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "GeTui", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        int id = message.hashCode();
        Intent clicked = new Intent(this, getClass()).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_CLICKED, true);
        manager.notify(id, builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(this, id, clicked, PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
