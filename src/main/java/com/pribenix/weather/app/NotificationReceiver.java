package com.pribenix.weather.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pribenix.weather.ui.activity.MainActivity;

/**
 * Tap on the ongoing weather notification (8.0 and above): opens the main screen.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        // A receiver has no task of its own, so NEW_TASK is required. CLEAR_TOP closes any screens
        // above an existing MainActivity.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(main);
    }
}
