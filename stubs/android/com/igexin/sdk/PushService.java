/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: the SDK's service.
 * There is no push server, so it delivers nothing by itself.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
