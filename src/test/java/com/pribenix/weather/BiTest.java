package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * BI (job 12): a page view reaches DataEye, which is flushed when the app goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class BiTest {

    @Test
    public void aPageViewReachesDataEyeAndIsFlushedInTheBackground() throws JSONException {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        DataEyeAnalyticsSDK dataEye = DataEyeAnalyticsSDK.sharedInstance(RuntimeEnvironment.getApplication(), Constants.BI_ID);

        boolean tracked = false;
        for (JSONObject event : dataEye.events()) {
            tracked |= event.getString("event").equals("page_browse")
                    && event.getJSONObject("properties").optString("page_browse_name").equals("guidepage");
        }
        assertTrue(tracked);

        guide.pause().stop();
        assertEquals(dataEye.events().size(), dataEye.flushed());
    }
}
