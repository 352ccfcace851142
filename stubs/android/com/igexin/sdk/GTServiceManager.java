/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: told when the
 * activity that another app's push service starts to wake this app is created; that activity
 * shows nothing and is closed.
 */
package com.igexin.sdk;

import android.app.Activity;

public final class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        activity.finish();
    }
}
