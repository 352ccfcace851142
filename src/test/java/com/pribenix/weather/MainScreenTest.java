package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mitarel.weallibrary.DataManager;
import com.pribenix.weather.model.entity.MainBean;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.widget.MainTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The main screen: its tabs, the device login and the one location fix, against the API
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Idles the main looper between polls, because server answers are delivered to it. Waits
        // up to 100 polls of 50 ms.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void tappingATabOrAskingForOneSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        MainTabView tabs = activity.findViewById(R.id.tabView);

        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Posted under the tag "tab", with the page index as the first value, to switch pages
        // without a tap.
        EventBus.getDefault().post(new MainBean<>(2, null), "tab");
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void loginStoresTheTokenThatTheMyTabsPointsRequestCarries() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login starts when the screen does. The token appears once the server has answered.
        waitFor(() -> !TextUtils.isEmpty(DataManager.getInstance().getToken()));

        activity.findViewById(R.id.tabView);
        ((MainTabView) activity.findViewById(R.id.tabView)).getChildAt(2).performClick();
        AppCompatTextView money = activity.findViewById(R.id.money);
        waitFor(() -> money.getText().length() > 0);
        assertTrue(server.actions().contains("points.info"));
    }

    @Test
    public void aLoginAnsweredAfterTheScreenIsLeftStoresItsToken() throws InterruptedException {
        // Emptied so the wait below cannot pass on a token left by an earlier test.
        DataManager.getInstance().setToken("");
        // The screen is gone before the login answer arrives, and the token must still be stored.
        Robolectric.buildActivity(MainActivity.class).create().destroy();

        waitFor(() -> !TextUtils.isEmpty(DataManager.getInstance().getToken()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWeatherTabLoadsItsCitiesAgainWhenTheScreenIsRecreated() throws InterruptedException {
        DataManager.getInstance().setToken("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !TextUtils.isEmpty(DataManager.getInstance().getToken()));

        // recreate builds a new weather fragment, whose cities must load again.
        controller.recreate();
        waitFor(() -> {
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MainWeatherFragment && fragment.getView() != null) {
                    return ((ViewPager) fragment.getView().findViewById(R.id.viewPager)).getAdapter().getCount() > 0;
                }
            }
            return false;
        });
    }

    @Test
    public void theLocationFixIsSentAsTheLocalCity() throws InterruptedException {
        // The city the location fix reports in this test.
        System.setProperty("location.city", "杭州市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Requests from earlier tests stay on the shared server, so only the ones after this count
        // are looked at.
        int before = server.requests("account.custom").size();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !TextUtils.isEmpty(DataManager.getInstance().getToken()));

        // Two seconds lets the location fix arrive and be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> server.requests("account.custom").size() > before);
        JsonObject sent = server.requests("account.custom").get(before);
        assertEquals("LOCAL_CITY", sent.get("customKey").getAsString());
        assertEquals("杭州市", sent.get("customValue").getAsString());
        assertFalse(server.requests("account.login").isEmpty());
    }
}
