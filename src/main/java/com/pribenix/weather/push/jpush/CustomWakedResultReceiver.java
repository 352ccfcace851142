/*
 * When JPush reports that it woke the app, logs the current process id and records the wake
 * through WakeupEventHelper. It then runs the base onWake.
 */
package com.pribenix.weather.push.jpush;

import android.util.Log;

import cn.jpush.android.service.WakedResultReceiver;

import com.pribenix.weather.push.bi.WakeupEventHelper;

/**
 * description: 极光唤醒结果接收器
 */
public class CustomWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int service) {
        Log.e("TAG_WAKE_UP", "极光成功拉起 进程id: " + android.os.Process.myPid());
        WakeupEventHelper.trackWakeupEvent("极光", "触发");
        super.onWake(service);
    }
}
