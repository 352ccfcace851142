/*
 * Part of the phone's stand-in (see Phone): the taps that hand the app a push and tap the
 * notifications it shows. "push:<sdk>:<json>" hands a push, the JSON's title, content and type
 * (the app's PushModel), to a push SDK's stand-in as that SDK's server would: "getui" a
 * pass-through message carrying the JSON (the app's GTIntentService is started with it, as the
 * system runs a started service), "getui-notification" a notification message, "jpush" a
 * notification message and "jpush-message" a custom message (broadcast to the app's JPush
 * receiver). The notifications shown are then printed, numbered in the order they were posted,
 * with their title and text (or the texts of their own layout);
 * "notification:<n>" taps the n-th ("notification" the last): its intent is fired, and an
 * auto-cancel one is cleared, as the system does.
 */
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pribenix.weather.model.PushModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

final class PushTaps {

    private PushTaps() {
    }

    static void tap(String kind, String argument) {
        if (kind.equals("push")) {
            push(argument);
        } else {
            open(argument == null ? notifications().length : Integer.parseInt(argument));
        }
    }

    static void print() {
        System.out.println("notifications:");
        StatusBarNotification[] shown = notifications();
        for (int i = 0; i < shown.length; i++) {
            Notification notification = shown[i].getNotification();
            List<CharSequence> texts = new ArrayList<>();
            if (notification.contentView != null) {
                texts(notification.contentView.apply(RuntimeEnvironment.getApplication(), null), texts);
            } else {
                texts.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
                texts.add(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            System.out.println("  " + (i + 1) + ": " + TextUtils.join(" | ", texts));
        }
    }

    /** The texts of a notification's own layout. */
    private static void texts(View view, List<CharSequence> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void push(String push) {
        Application app = RuntimeEnvironment.getApplication();
        String[] parts = push.split(":", 2);
        PushModel model = new Gson().fromJson(parts[1], PushModel.class);
        Intent jpush = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        if (parts[0].equals("getui")) {
            startGeTui(app, new GTTransmitMessage(parts[1].getBytes(StandardCharsets.UTF_8)));
        } else if (parts[0].equals("getui-notification")) {
            startGeTui(app, new GTNotificationMessage(model.getTitle(), model.getContent()));
        } else if (parts[0].equals("jpush")) {
            NotificationMessage message = new NotificationMessage();
            // The ids come from the JSON's hash, so the same JSON pushed twice gets the same ids.
            // JPush's server gives each message its own.
            message.msgId = String.valueOf(parts[1].hashCode());
            message.notificationId = parts[1].hashCode();
            message.notificationTitle = model.getTitle();
            message.notificationContent = model.getContent();
            message.notificationExtras = parts[1];
            app.sendBroadcast(jpush.putExtra(JPushInterface.EXTRA_MESSAGE, message));
        } else if (parts[0].equals("jpush-message")) {
            CustomMessage message = new CustomMessage();
            message.messageId = String.valueOf(parts[1].hashCode());
            message.title = model.getTitle();
            message.message = model.getContent();
            message.extra = parts[1];
            app.sendBroadcast(jpush.putExtra(JPushInterface.EXTRA_MESSAGE, message));
        } else {
            throw new IllegalStateException("no push SDK " + parts[0]);
        }
    }

    private static void startGeTui(Application app, Serializable message) {
        try {
            for (ServiceInfo service : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> type = Class.forName(service.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    // A new service is built for each push and never destroyed, always with start
                    // id 1. The system instead reuses a running service and counts start ids up.
                    Robolectric.buildService(type.asSubclass(Service.class),
                            new Intent(app, type).putExtra(GTIntentService.EXTRA_MESSAGE, message)).create().startCommand(0, 1);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static StatusBarNotification[] notifications() {
        StatusBarNotification[] shown = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications();
        Arrays.sort(shown, Comparator.comparingLong(StatusBarNotification::getPostTime).thenComparingInt(StatusBarNotification::getId));
        return shown;
    }

    private static void open(int number) {
        StatusBarNotification tapped = notifications()[number - 1];
        Notification notification = tapped.getNotification();
        System.out.println("  opens " + shadowOf(notification.contentIntent).getSavedIntent());
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(tapped.getTag(), tapped.getId());
        }
        try {
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
