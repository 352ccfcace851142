package com.pribenix.weather.bi.track.appalive;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlato.beijing.DataEye;

/**
 * App存活上报 when the app comes to the foreground (its first activity started) and goes to the
 * background (its last activity stopped), with that activity as the step; going to the background
 * also flushes DataEye's events.
 */
public class AppAliveCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that have started and not yet stopped. The callbacks run on the main
     * thread, so no lock is needed.
     */
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        // Compares the count from before the increment, so only the step from 0 to 1 reports
        // foreground.
        if (started++ == 0) {
            AppAliveModel.track(true, activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A rotation stops the old activity before starting the new one, so it reports background
        // and then foreground.
        if (--started == 0) {
            AppAliveModel.track(false, activity.getClass().getSimpleName());
            DataEye.flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
