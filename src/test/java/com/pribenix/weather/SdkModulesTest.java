package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.action.model.AdsType;
import com.component.inapp.manager.ModuleId;
import com.component.inapp.manager.ModuleManager;
import com.component.inapp.utils.InAppTimeUtils;
import com.custom.dynamic.uicomponents.model.DialogUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.evlarex.saas.core.publish.CoreAdSdk;
import com.evlarex.track.view.ui.ads.OutSecurityCenterAct;
import com.evlarex.track.view.ui.view.ClockView;
import com.evlarex.track.view.ui.view.StarBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvatec.manager.FragmentGuideObserver;
import com.valvatec.manager.UserGuideDialogManager;
import com.valvatec.ui.dialog.UserGuideDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.mediation.core.show.AdCallback;
import app.ads.overlay.AdsPresenter;
import example.modules.ModulesExampleActivity;
import kotlin.Unit;
import stub.server.StubServer;

/**
 * The config, ads, guide and custom-view modules (jobs 17 to 21): the remote config fetched from
 * the server stand-in, show3's dispatch, the timed guide, the security center's storage reading,
 * the clock, the star bar, the dialog model and the date helper, through the app and through the
 * modules' example host.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkModulesTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Up to 200 rounds of idle and a 50 ms sleep, about 10 s of wall time. idle() runs only what
     * is already due and never moves the clock, so delayed posts stay pending.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Events with no scene are skipped. When the scene matches, placementId must be present or
     * getAsString fails.
     */
    private boolean adEvent(String scene, String placementId) {
        for (JsonElement event : server.biEvents()) {
            JsonObject properties = event.getAsJsonObject().getAsJsonObject("properties");
            if (properties.has("scene") && scene.equals(properties.get("scene").getAsString())
                    && placementId.equals(properties.get("placementId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private ModulesExampleActivity example() throws InterruptedException {
        ModulesExampleActivity activity = Robolectric.buildActivity(ModulesExampleActivity.class).setup().get();
        // A non-empty security-center placement id means the remote config has loaded.
        waitFor(() -> !ModuleManager.getPlacementId(AdsType.SECURITY_CENTER.code).isEmpty());
        return activity;
    }

    @Test
    public void agreeingToThePrivacyTermsFetchesTheConfigThatTurnsModulesOn() throws InterruptedException {
        assertFalse(ModuleManager.isModuleEnable(ModuleId.WALLPAPER));

        CoreAdSdk.updateAgreePrivacyState();
        waitFor(() -> ModuleManager.isModuleEnable(ModuleId.WALLPAPER));

        assertTrue(ModuleManager.isModuleEnable(ModuleId.PRIVACY_POLICY));
        List<String> flags = new ArrayList<>();
        // The flags may arrive in separate requests, so all upgrade requests are collected before
        // both are checked.
        for (JsonObject sent : server.requests("app.scenes.config.upgrade")) {
            flags.add(sent.get("flag").getAsString());
        }
        assertTrue(flags.contains("ADS_CONFIG") && flags.contains("MODULE_CONFIG"));
        assertFalse(server.requests("app.key.behavior.config").isEmpty());
    }

    @Test
    public void show3DispatchesEachFormatToItsEntryPoint() throws InterruptedException {
        ModulesExampleActivity activity = example();
        activity.findViewById(R.id.example_security_center).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        OutSecurityCenterAct center = Robolectric.buildActivity(OutSecurityCenterAct.class, next).setup().get();
        center.findViewById(com.squareup.pangle.core.R.id.ex_btn_optimize).performClick();
        waitFor(() -> adEvent("interstitial", ModuleManager.getPlacementId(AdsType.SECURITY_CENTER.code)));

        RelativeLayout adsLayout = activity.findViewById(R.id.example_ads);
        List<String> failures = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error) {
                failures.add(error);
            }

            @Override
            public void onDismiss() {
            }
        };
        new AdsPresenter().show3(activity, "rewarded-1", AdsType.REWARDED_VIDEO, adsLayout, callback, -1);
        waitFor(() -> adEvent("rewarded_video", "rewarded-1"));
        // These failures are checked without waiting, so both must be reported before show3
        // returns.
        new AdsPresenter().show3(activity, "none-1", AdsType.GARBAGE_CLEAN, adsLayout, callback, -1);
        assertEquals("未匹配到新闻样式，检查id", failures.get(failures.size() - 1));
        new AdsPresenter().show3(activity, "splash-1", AdsType.SPLASH, null, callback, -1);
        assertEquals("adsLayout is null", failures.get(failures.size() - 1));
    }

    @Test
    public void aDueGuideShowsAfterItsDelayAndATakenOneWaits() throws InterruptedException {
        // Taken before the page starts, so the guide delay is measured from this point.
        long resumed = SystemClock.uptimeMillis();
        ModulesExampleActivity activity = example();
        long delay = UserGuideDialogManager.INSTANCE.getDelayMillis();

        // Stops 100 ms short of the due time. For example, with a 3000 ms delay the clock reaches
        // resumed + 2900 and no guide should show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(resumed + delay - 100 - SystemClock.uptimeMillis()));
        assertFalse(guideShown(activity));
        for (int guide = 0; guide < 2; guide++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
            assertTrue(guideShown(activity));
            // Assumes the guide is the only fragment, so get(0) is the guide.
            activity.getSupportFragmentManager().getFragments().get(0).getView()
                    .findViewById(com.squareup.pangle.core.R.id.guide_btn_go).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After two guides are taken, none may appear within a full delay plus 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay + 100));
        assertFalse(guideShown(activity));
    }

    @Test
    public void aGuideStaysScheduledWhenItsFragmentIsReplaced() throws InterruptedException {
        ActivityController<ModulesExampleActivity> example = Robolectric.buildActivity(ModulesExampleActivity.class).setup();
        waitFor(() -> !ModuleManager.getPlacementId(AdsType.SECURITY_CENTER.code).isEmpty());
        // The example page is paused so the newly shown host is the one the guide must appear on.
        example.pause();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int page = 0; page < 2; page++) {
            Fragment fragment = new Fragment();
            fragment.getLifecycle().addObserver(new FragmentGuideObserver(fragment, guide -> Unit.INSTANCE));
            host.getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                    .replace(android.R.id.content, fragment).commitNow();
        }
        takeTwoGuides(host);
    }

    @Test
    public void aGuideStaysScheduledWhenItsActivityIsReplaced() throws InterruptedException {
        ActivityController<ModulesExampleActivity> first = Robolectric.buildActivity(ModulesExampleActivity.class).setup();
        waitFor(() -> !ModuleManager.getPlacementId(AdsType.SECURITY_CENTER.code).isEmpty());
        first.pause();
        // The second page starts before the first is destroyed, so the two overlap as in a normal
        // switch between screens.
        ModulesExampleActivity second = Robolectric.buildActivity(ModulesExampleActivity.class).setup().get();
        first.stop().destroy();
        takeTwoGuides(second);
    }

    private static void takeTwoGuides(AppCompatActivity host) {
        for (int guide = 0; guide < 2; guide++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserGuideDialogManager.INSTANCE.getDelayMillis()));
            assertTrue(guideShown(host));
            host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserGuideDialogFragment)
                    .findFirst().get().getView().findViewById(com.squareup.pangle.core.R.id.guide_btn_go).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSecurityCenterShowsTheUsedShareOfStorage() {
        // 100 blocks with 25 free and 25 available means 75 of 100 are used, shown as 75%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        OutSecurityCenterAct center = Robolectric.buildActivity(OutSecurityCenterAct.class).setup().get();
        assertEquals("75%", ((TextView) center.findViewById(com.squareup.pangle.core.R.id.ex_tv_storage_percent)).getText().toString());
    }

    private static boolean guideShown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserGuideDialogFragment);
    }

    @Test
    public void aDetachedClockStopsTicking() throws InterruptedException {
        ModulesExampleActivity activity = Robolectric.buildActivity(ModulesExampleActivity.class).setup().get();
        ClockView clock = new ClockView(activity);
        RelativeLayout adsLayout = activity.findViewById(R.id.example_ads);
        adsLayout.addView(clock);
        // Real time lets the clock post its refresh message 77 once attached.
        Thread.sleep(1500);
        assertTrue(clock.refreshHandler.hasMessages(77));

        adsLayout.removeView(clock);
        // Runs the detach work, after which no message 77 may be queued.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        assertFalse(clock.refreshHandler.hasMessages(77));
    }

    @Test
    public void aStarBarWithoutItsFillOrHalfStarStillDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with no attributes at all, then with neither a half star nor a fill: construction
        // and drawing must not throw.
        new StarBar(activity, null);
        StarBar bar = new StarBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.squareup.pangle.core.R.attr.starEmpty, "@drawable/res_star_empty")
                .addAttribute(com.squareup.pangle.core.R.attr.starFill, "@drawable/res_star_fill").build());
        bar.setStarMark(2.5f);
        bar.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aDialogModelKeepsItsButtonOptionThroughAParcel() {
        DialogUiModel model = new DialogUiModel();
        model.setButtonOption(ButtonOption.POSITIVE);
        model.setChecked(true);
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);

        DialogUiModel restored = DialogUiModel.CREATOR.createFromParcel(parcel);
        assertEquals(ButtonOption.POSITIVE, restored.getButtonOption());
        assertTrue(restored.getChecked());
    }

    @Test
    public void aDayOfAnEarlierYearIsBeforeToday() {
        // LocalDate.toString gives the ISO form, for example 2023-05-10 for a date one year back.
        assertTrue(InAppTimeUtils.INSTANCE.isBeforeday(LocalDate.now().minusYears(1).toString()));
    }
}
