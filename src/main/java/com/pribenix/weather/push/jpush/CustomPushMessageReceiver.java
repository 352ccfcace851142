/*
 * Receives JPush SDK callbacks for notifications, custom and in-app messages, registration,
 * connection, and tag, alias and mobile-number operation results. Every override writes its
 * callback name to the error log and hands the call to JPushMessageReceiver. As a result, all
 * behaviour stays the SDK default, including whether notifications and in-app messages are shown.
 * The methods share no state and impose no call order of their own, so the SDK alone decides when
 * each one runs.
 */
package com.pribenix.weather.push.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * description: 极光推送管理接收
 */
public class CustomPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = CustomPushMessageReceiver.class.getSimpleName();

    /**
     * Returns the base class's Notification for the message unchanged, so its layout and content
     * stay the SDK default.
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "getNotification");
        return super.getNotification(context, notificationMessage);
    }

    /**
     * Apart from the log line, custom messages are handled only by the base class.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "onMessage");
    }

    /**
     * 通知被点击后回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Runs the base click handling first, so any default action it takes happens before the
        // log entry is written.
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e(TAG, "onNotifyMessageOpened");
    }

    /**
     * 通知到达手机
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Arrival is logged after the base call, and the message contents are never read here.
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e(TAG, "onNotifyMessageArrived");
    }

    /**
     * 通知未展示时回调
     */
    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        // Only logs, after the base class has run.
        super.onNotifyMessageUnShow(context, notificationMessage);
        Log.e(TAG, "onNotifyMessageUnShow");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Log.e(TAG, "onNotifyMessageDismiss");
    }

    /**
     * The registration id is passed to the base class but is neither logged nor stored here.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Log.e(TAG, "onRegister");
    }

    /**
     * Logs before delegating, unlike the notification callbacks above. The entry therefore appears
     * even if the base call throws.
     */
    @Override
    public void onConnected(Context context, boolean connected) {
        Log.e(TAG, "onConnected");
        super.onConnected(context, connected);

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "onCommandResult");
        super.onCommandResult(context, cmdMessage);

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "onMultiActionClicked");
        super.onMultiActionClicked(context, intent);

    }

    /**
     * Tag operation results are forwarded whole, and no error code or tag set is read here.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "onTagOperatorResult");

    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "onCheckTagOperatorResult");
        super.onCheckTagOperatorResult(context, jPushMessage);

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("pushlog", "onAliasOperatorResult");
        super.onAliasOperatorResult(context, jPushMessage);

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "onMobileNumberOperatorResult");
        super.onMobileNumberOperatorResult(context, jPushMessage);

    }

    /**
     * enabled and source are passed through without being read or logged.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean enabled, int source) {
        Log.e(TAG, "onNotificationSettingsCheck");
        super.onNotificationSettingsCheck(context, enabled, source);

    }

    /**
     * The decision on showing the notification is the base class's, returned unchanged, and extra
     * is only passed through.
     */
    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String extra) {
        Log.e(TAG, "isNeedShowNotification");
        return super.isNeedShowNotification(context, notificationMessage, extra);
    }

    /**
     * 收到应用内消息
     */
    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The in-app arrival, click, dismiss and unshow callbacks all log first and then delegate.
        Log.e(TAG, "onInAppMessageArrived");
        super.onInAppMessageArrived(context, notificationMessage);

    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onInAppMessageClick");
        super.onInAppMessageClick(context, notificationMessage);
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onInAppMessageDismiss");
        super.onInAppMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onInAppMessageUnShow");
        super.onInAppMessageUnShow(context, notificationMessage);
    }

    /**
     * Same pass-through for the in-app message decision.
     */
    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String extra) {
        Log.e(TAG, "isNeedShowInAppMessage");
        return super.isNeedShowInAppMessage(context, notificationMessage, extra);
    }

    /**
     * Returns the base result for this notification unchanged.
     */
    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String extra) {
        Log.e(TAG, "onSspNotificationWillShow");
        return super.onSspNotificationWillShow(context, notificationMessage, extra);
    }

    /**
     * Like the other result callbacks, forwards the JPushMessage without inspecting its contents.
     */
    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "onPullInAppResult");
        super.onPullInAppResult(context, jPushMessage);
    }
}
