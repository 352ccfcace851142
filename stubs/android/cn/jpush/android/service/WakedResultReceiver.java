/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: told when the
 * app was woken by another app's push service (JPushInterface.reportWakedData).
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(intent.getIntExtra(JPushInterface.EXTRA_WAKE_TYPE, 0));
    }

    public void onWake(int wakeType) {
    }
}
