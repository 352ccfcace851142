/*
 * Reports page views from activity and fragment lifecycle callbacks, which are registered on the
 * Application through one shared instance. A resume calls enter, which records the page class name
 * and time and reports an entry with duration 0. A pause calls exit, which reports the seconds
 * spent when the paused page is the last entered one, then makes it the "from" page for the next
 * entry. Fragment callbacks are added to a FragmentActivity when it starts and removed when it
 * stops. All tracking state sits in this instance's fields and is rewritten by each callback.
 */
package com.evlato.bi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evlato.bi.track.BiUIEventModel;
import com.evlato.utils.BiPreference;

import java.util.concurrent.TimeUnit;

/**
 * @description 声明周期
 */
public class BiLife extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Class name of the page whose exit was last reported, sent as the "from" page; cleared when a
     * new entry comes more than a minute after the last exit.
     */
    private String LAST_PAGE = "";
    private String EXIT_PAGE = "";
    private long EXIT_TIME = 0;
    private String ENTER_PAGE = "";
    private long ENTER_TIME = 0;
    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    private static BiLife mBiLife;

    private BiLife(Context context) {
        // Only an Application context registers the activity callbacks, and since the instance is
        // kept, later calls that pass an Application do not register it either.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public static BiLife getInstance(Context context) {
        if (mBiLife == null) {
            mBiLife = new BiLife(context);
        }
        return mBiLife;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isExclude(activity)) {
            return;
        }

        // The false flag limits callbacks to fragments held directly by the activity's support
        // manager, not to child fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Bi.onResume runs before the exclusion check, so excluded activities still reach Bi;
        // onActivityPaused does the same with Bi.onPause.
        Bi.onResume(activity);
        if (isExclude(activity)) {
            return;
        }
        enter(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Bi.onPause(activity);
        if (isExclude(activity)) {
            return;
        }
        exit(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Runs for every FragmentActivity, including excluded ones that never registered in
        // onActivityStarted.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentPreAttached(fm, f, context);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentAttached(fm, f, context);
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentPreCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);

        // enter overwrites ENTER_PAGE, so whichever activity or fragment resumed most recently is
        // the only page exit will report.
        enter(f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);

        exit(f);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        super.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentViewDestroyed(fm, f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        super.onFragmentDetached(fm, f);
    }

    /**
     * ENTER_PAGE and ENTER_TIME are set before the early return, so a page matching LAST_PAGE is
     * not reported on entry but its exit still is.
     */
    private void enter(Object obj) {
        ENTER_PAGE = obj.getClass().getName();
        ENTER_TIME = System.currentTimeMillis();
        if (ENTER_PAGE.equals(LAST_PAGE)) {
            return;
        }
        // Example: EXIT_TIME 1,000,000 and ENTER_TIME 1,090,000 give a gap of 90,000 ms, over
        // 60,000, so the entry is sent with an empty "from".
        if (ENTER_TIME - EXIT_TIME > TimeUnit.MINUTES.toMillis(1)) {
            LAST_PAGE = "";
        }
        // track
        BiUIEventModel.track(ENTER_PAGE, LAST_PAGE, 0, StringFog.decrypt(""));
    }

    private void exit(Object obj) {
        EXIT_PAGE = obj.getClass().getName();
        EXIT_TIME = System.currentTimeMillis();
        // A pause of a page other than the one last entered is dropped, for example an activity
        // paused after one of its fragments became the entered page.
        if (!EXIT_PAGE.equals(ENTER_PAGE)) {
            return;
        }
        // track
        BiUIEventModel.track(EXIT_PAGE, LAST_PAGE, (EXIT_TIME - ENTER_TIME) / 1000, StringFog.decrypt(""));
        // Updated only after the report, so that report still carries the earlier "from" page.
        // Example: entered at 5,000 ms, exited at 17,500 ms gives 12 seconds, because the division
        // is on longs and truncates.
        LAST_PAGE = EXIT_PAGE;
    }

    private boolean isExclude(Activity activity) {
        // An activity that was just exited matches LAST_PAGE, so its next resume, start and pause
        // skip tracking and fragment registration.
        if (activity.getClass().getName().equals(LAST_PAGE)) {
            return true;
        }
        String exposeFalVisit = BiPreference.getString(StringFog.decrypt(""));

        if (!TextUtils.isEmpty(exposeFalVisit)) {
            if (activity.getClass().getName().startsWith(exposeFalVisit)) {
                return true;
            }
        }

        String ignoreFalVisit = BiPreference.getString(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(ignoreFalVisit)) {
            // The activity name is checked as a substring of the whole stored string, so any name
            // found anywhere inside that string is excluded.
            if (ignoreFalVisit.contains(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
