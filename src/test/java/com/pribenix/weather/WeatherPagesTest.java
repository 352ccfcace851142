package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.mitarel.weallibrary.DataManager;
import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.db.manager.ImageManager;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.activity.DetailsActivity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.widget.ContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The weather pager and its pages (jobs 5-7): the cities load however the login and the page race,
 * a city's photo lookup answers only for that city, and a day's details describe that day.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPagesTest {

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each round so posted
     * work runs; fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Null until the activity has attached its weather fragment.
     */
    private static MainWeatherFragment weatherTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainWeatherFragment) return (MainWeatherFragment) fragment;
        }
        return null;
    }

    @Test
    public void theCitiesLoadWhenTheLoginAnswersBeforeTheWeatherTabExists() throws InterruptedException {
        StubServer server = TestServer.get();
        // Cleared so the wait below can see the login's answer set a new token.
        DataManager.getInstance().setToken("");
        // Counted from here because the server is shared by every test in the JVM and keeps their
        // requests.
        int before = server.requests("account.info").size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Only create has run, so the login answers before the weather tab exists.
        waitFor(() -> !TextUtils.isEmpty(DataManager.getInstance().getToken()));

        controller.start().resume().visible();
        waitFor(() -> weatherTab(controller.get()) != null
                && ((ViewPager) weatherTab(controller.get()).getView().findViewById(R.id.viewPager)).getAdapter().getCount() > 0);
        // Exactly one login for this activity, whichever way the race went.
        assertEquals(before + 1, server.requests("account.info").size());
    }

    @Test
    public void aCityPhotoLookupIsNotAnsweredAgainByAnotherCitysPhoto() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean saved = new AtomicBoolean();
        ImageManager.getInstance().addImage(new ImageBean("330100", 1, ""), app, () -> saved.set(true), e -> { });
        waitFor(saved::get);
        // Collects every answer the lookup gives, including a late one.
        List<ImageBean> shown = new ArrayList<>();
        ImageManager.getInstance().findByAreaId("330100", app, shown::add, e -> { });
        waitFor(() -> shown.size() == 1);

        saved.set(false);
        // Saving another city's photo must not call the 330100 lookup back.
        ImageManager.getInstance().addImage(new ImageBean("110100", 2, "/photo.jpg"), app, () -> saved.set(true), e -> { });
        waitFor(saved::get);
        // Gives a stray answer from the background save time to be posted, then runs it, before
        // counting.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertEquals("330100", shown.get(0).areaId);
    }

    @Test
    public void aDaysDetailsDescribeThatDay() throws InterruptedException {
        TestServer.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> weatherTab(activity) != null && activity.findViewById(R.id.contentView) != null
                && ((TextView) activity.findViewById(R.id.temperature)).getText().length() > 0);
        ((ContentView) activity.findViewById(R.id.contentView)).OnClickListener(3);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Day 3 of the list handed to the details page.
        Day15Entity day3 = ((List<Day15Entity>) intent.getSerializableExtra("LIST")).get(3);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        String shown = ((TextView) details.findViewById(R.id.content)).getText().toString();
        assertEquals(day3.getWeatherDescribe(), shown);
        // The page must not be showing the CONTENT extra, which differs from day 3's text.
        assertNotEquals(intent.getStringExtra("CONTENT"), shown);
    }

    @Test
    public void theBackgroundsGalleryOffersPhotosOnly() throws InterruptedException {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> weatherTab(activity) != null && weatherTab(activity).getView() != null);
        Thread.sleep(1000);
        weatherTab(activity).getView().findViewById(R.id.take).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Skips intents without a component, such as implicit ones started earlier, until the
        // picker's.
        while (picker.getComponent() == null) {
            picker = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The picker reads this shared config, so its mode is what the gallery button asked for.
        assertEquals(PictureMimeType.ofImage(), PictureSelectionConfig.getInstance().chooseMode);
    }
}
