package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlato.bi.BiLife;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.ui.activity.GuideActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.dataeye.android.DataEyeAnalyticsSDK;

/**
 * BI: a page view reaches DataEye, which is flushed when the app goes to the background;
 * a fragment's visits are tracked once each, however often its activity comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class BiTest {

    @Test
    public void aPageViewReachesDataEyeAndIsFlushedInTheBackground() throws JSONException {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // The same instance the app tracks into, looked up by the app's BI id.
        DataEyeAnalyticsSDK dataEye = DataEyeAnalyticsSDK.sharedInstance(RuntimeEnvironment.getApplication(), Constants.BI_ID);

        boolean tracked = false;
        for (JSONObject event : dataEye.events()) {
            tracked |= event.getString("event").equals("page_browse")
                    && event.getJSONObject("properties").optString("page_browse_name").equals("guidepage");
        }
        assertTrue(tracked);

        // Pausing and stopping the only activity sends the app to the background, which must flush
        // every event tracked so far.
        guide.pause().stop();
        assertEquals(dataEye.events().size(), dataEye.flushed());
    }

    @Test
    public void aFragmentLeftAgainAfterItsActivityReturnsIsTrackedOnce() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        BiLife life = BiLife.getInstance(app);
        // once on this test's application, whichever application the one BiLife was made with
        app.unregisterActivityLifecycleCallbacks(life);
        app.registerActivityLifecycleCallbacks(life);
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).create();
        page.get().getSupportFragmentManager().beginTransaction().add(new Fragment(), "page").commitNow();
        // The first visit, ending with the fragment left. Its count is the baseline.
        page.start().resume().pause().stop();
        int tracked = uiEvents(Fragment.class.getName());

        // Coming back and leaving again must add exactly one ui event, not one for each earlier
        // visit.
        page.restart().resume().pause();
        assertEquals(tracked + 1, uiEvents(Fragment.class.getName()));
    }

    private static int uiEvents(String page) throws JSONException {
        int count = 0;
        // Counts every event so far, so only the difference between two counts means anything.
        for (JSONObject event : DataEyeAnalyticsSDK.sharedInstance(RuntimeEnvironment.getApplication(), Constants.BI_ID).events()) {
            if (event.getString("event").equals("ui") && event.getJSONObject("properties").optString("ui_source").equals(page)) {
                count++;
            }
        }
        return count;
    }
}
