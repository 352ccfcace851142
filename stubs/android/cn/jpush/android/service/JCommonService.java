/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the service
 * the SDK binds to. With no push server it offers nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
