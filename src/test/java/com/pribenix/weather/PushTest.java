package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pribenix.weather.push.getui.GeTuiIntentService;
import com.pribenix.weather.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Push: a message from either push SDK becomes a notification with its title and text.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Notification shown(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void aJPushNotificationMessageIsShownThroughTheAppsReceiver() {
        NotificationMessage message = new NotificationMessage();
        // The notification is shown under this id, which shown(7) looks up.
        message.notificationId = 7;
        message.notificationTitle = "降雨提醒";
        message.notificationContent = "明天有中雨";
        // setPackage makes the broadcast explicit, addressed to this app's own receiver.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("降雨提醒", shown(7).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("明天有中雨", shown(7).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aGeTuiMessageBecomesTheAppsNotification() {
        // The payload is JSON with title, content and type. The notification is then looked up
        // under id 1.
        byte[] payload = "{\"title\":\"降温\",\"content\":\"今晚降温8度\",\"type\":\"1\"}".getBytes(StandardCharsets.UTF_8);
        Robolectric.buildService(GeTuiIntentService.class, new Intent(app, GeTuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_MESSAGE, new GTTransmitMessage(payload))).create().startCommand(0, 1);

        assertEquals("降温", shown(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今晚降温8度", shown(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping it opens the app's main screen.
        Intent tapped = shadowOf(shown(1).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
    }
}
