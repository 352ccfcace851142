/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: starts the app's
 * push service, which delivers nothing by itself. A message reaches the app as it does from the
 * SDK: the app's GTIntentService is started with the message under GTIntentService.EXTRA_MESSAGE
 * (a test or the phone starts it).
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }
}
