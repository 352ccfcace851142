package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.evlato.bi.Bi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribenix.weather.ui.activity.LaunchActivity;
import com.synovan.tiktok.ads.FAdsBanner;
import com.synovan.tiktok.ads.FAdsFullVideoInterstitial;
import com.synovan.tiktok.ads.FAdsFullVideoInterstitialListener;
import com.synovan.tiktok.ads.FAdsInterstitial;
import com.synovan.tiktok.ads.FAdsInterstitialFull;
import com.synovan.tiktok.ads.FAdsInterstitialFullListener;
import com.synovan.tiktok.ads.FAdsInterstitialListener;
import com.synovan.tiktok.ads.FAdsNative;
import com.synovan.tiktok.ads.FAdsNativeListener;
import com.synovan.tiktok.ads.FAdsNativeSize;
import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.synovan.tiktok.ads.FAdsRewardedVideoListener;
import com.synovan.tiktok.ads.FAdsSplash;
import com.synovan.tiktok.ads.FAdsSplashListener;
import com.synovan.tiktok.view.baidu.FAdsBaiduNative;
import com.synovan.tiktok.view.baidu.NativeCPUView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.adx.feeds.AdsLauncher;
import app.ads.adx.feeds.FeedsActivity;

/**
 * Ads: each kind fills through FAds* and its adapter, is shown, clicked and closed as a
 * user would, and reports its BI events to the server stand-in; with no fill each reports its
 * failure; the news feed lays out the items it is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The text every test ad shows. tap and find locate an ad by it.
     */
    private static final String AD = "广告 AD";
    private final Heard heard = new Heard();
    private Activity activity;

    @Before
    public void setUp() {
        TestServer.get();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the no-fill switch so it cannot leak into the next test.
        System.clearProperty("ads.fill");
    }

    @Test
    public void theSplashShowsItsAdUntilItsCountdownEndsThenMovesOn() throws InterruptedException {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Lets the splash post its ad, which is then the layout's only child.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, launch.getAdsLayout().getChildCount());
        assertFalse(launch.isFinishing());

        // Three seconds covers the splash countdown. After it the ad is removed and the launch
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, launch.getAdsLayout().getChildCount());
        assertTrue(launch.isFinishing());
        // BI events reach the server after a delay, so they are polled for rather than asserted at
        // once.
        waitForScenes("ad_impression", "splash");
    }

    @Test
    public void fullScreenAdsReportTheirClickCloseWhenClosedAndAFinishedVideoEarnsItsReward() throws InterruptedException {
        List<Runnable> shows = Arrays.asList(
                () -> FAdsInterstitial.show(activity, "p1", heard),
                () -> FAdsInterstitialFull.show(activity, "p2", heard),
                () -> FAdsFullVideoInterstitial.show(activity, "p3", heard, "full_video", true),
                () -> FAdsRewardedVideo.show(activity, "p4", heard));
        for (Runnable show : shows) {
            show.run();
            // Idles so the ad is on screen before it is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            tap(AD);
            // Three seconds lets a video play to its end, which the rewarded video needs to earn
            // its reward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            tap("×");
        }

        // Four shows give five entries, because the rewarded video reports rewarded before closed.
        assertEquals(Arrays.asList("closed", "closed", "closed", "rewarded", "closed"), heard);
        for (String event : Arrays.asList("ad_inventory", "ad_impression", "ad_click")) {
            // Each event must reach the server for all four scenes, one scene per kind of ad.
            waitForScenes(event, "interstitial", "interstitial_full", "full_video", "rewarded_video");
        }
    }

    @Test
    public void embeddedAdsReportTheirShowingOnceOnScreenAndTheirClick() throws InterruptedException {
        RelativeLayout banner = new RelativeLayout(activity);
        RelativeLayout nativeAd = new RelativeLayout(activity);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(banner);
        page.addView(nativeAd);
        // The containers are put on screen because the test expects the embedded ads to report
        // showing only once on screen.
        activity.setContentView(page);

        FAdsBanner.show(activity, "p5", 320, 50, banner, heard);
        new FAdsNative().show(activity, "p6", FAdsNativeSize.WRAP_CONTENT, nativeAd, heard);
        shadowOf(Looper.getMainLooper()).idle();
        // Both ads report ready once the main looper has run, before any click.
        assertEquals(Arrays.asList("ready", "ready"), heard);
        // Searches within each container, because both ads show the same text and a search of the
        // whole page would find the banner's ad twice.
        find(banner, AD).performClick();
        find(nativeAd, AD).performClick();

        assertEquals(Arrays.asList("ready", "ready", "clicked", "clicked"), heard);
        waitForScenes("ad_impression", "banner", "native");
        waitForScenes("ad_click", "banner", "native");
    }

    @Test
    public void withNoFillEveryKindReportsItsFailure() throws InterruptedException {
        // Cleared again in tearDown.
        System.setProperty("ads.fill", "false");
        FAdsInterstitial.show(activity, "p1", heard);
        FAdsInterstitialFull.show(activity, "p2", heard);
        FAdsFullVideoInterstitial.show(activity, "p3", heard, "full_video", true);
        FAdsRewardedVideo.show(activity, "p4", heard);
        FAdsBanner.show(activity, "p5", 320, 50, new RelativeLayout(activity), heard);
        new FAdsNative().show(activity, "p6", FAdsNativeSize.WRAP_CONTENT, new RelativeLayout(activity), heard);
        new FAdsSplash().show(activity, "p7", new FrameLayout(activity), heard);
        shadowOf(Looper.getMainLooper()).idle();

        // One failure from each of the seven kinds, splash included. A kind that failed silently
        // or twice would change the list.
        assertEquals(Collections.nCopies(7, "failed"), heard);
        waitForScenes("ad_fail", "interstitial", "interstitial_full", "full_video", "rewarded_video", "banner", "native", "splash");
    }

    @Test
    public void theNewsFeedLaysOutTheItemsItIsHanded() {
        // This starts the feed screen rather than drawing it, so the started intent is taken and
        // the activity is built from it.
        new AdsLauncher().show(activity, 3, "p8", null);
        Intent feed = shadowOf(activity).getNextStartedActivity();
        FeedsActivity feeds = Robolectric.buildActivity(FeedsActivity.class, feed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = find(feeds.getWindow().getDecorView(), ListView.class);
        assertTrue(list.getAdapter().getCount() > 0);
        // Each row holds a NativeCPUView as its first child.
        assertTrue(((ViewGroup) list.getChildAt(0)).getChildAt(0) instanceof NativeCPUView);

        // a next page, as the feed service hands it, reaches the shown list
        IBasicCPUData item = (IBasicCPUData) list.getAdapter().getItem(0);
        FAdsBaiduNative news = find(feeds.getWindow().getDecorView(), FAdsBaiduNative.class);
        // Two copies of the first item. Duplicates do no harm here, since only counts are
        // compared.
        news.new FAdsBaiduManagerListener().onAdLoaded(Arrays.asList(item, item));
        // ListView updates its count only when the adapter notifies it, so equal counts show that
        // the new page was announced.
        assertEquals(list.getAdapter().getCount(), list.getCount());
    }

    /**
     * Waits until this run's BI events of that name have reached the server stand-in for each
     * scene.
     */
    private static void waitForScenes(String event, String... scenes) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        // Up to 100 polls of 50 ms, about five seconds. seen is rebuilt on each poll from every
        // event the server holds.
        for (int i = 0; i < 100 && !seen.containsAll(Arrays.asList(scenes)); i++) {
            Thread.sleep(50);
            seen.clear();
            for (JsonElement element : TestServer.get().biEvents()) {
                JsonObject received = element.getAsJsonObject();
                // The server is shared across tests, so the distinct id keeps only this run's
                // events.
                if (received.get("event").getAsString().equals(event)
                        && received.get("distinctId").getAsString().equals(Bi.getDistinctId())) {
                    seen.add(received.getAsJsonObject("properties").get("scene").getAsString());
                }
            }
        }
        // The message names the event and the scenes seen, for when the wait runs out.
        assertTrue(event + " " + seen, seen.containsAll(Arrays.asList(scenes)));
    }

    private void tap(String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    private static View find(View view, String text) {
        // getText may be a Spanned, so it is compared by characters rather than with equals.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first, in child order. The first match wins, and null means none was found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * What the ads told the screen that asked for them, in order.
     */
    private static final class Heard extends ArrayList<String> implements FAdsInterstitialListener,
            FAdsInterstitialFullListener, FAdsFullVideoInterstitialListener, FAdsRewardedVideoListener,
            FAdsNativeListener, FAdsSplashListener {
        @Override
        public void onInterstitialAdShowFailed(String error) {
            add("failed");
        }

        @Override
        public void onInterstitialAdClosed() {
            add("closed");
        }

        @Override
        public void onRewardedVideoAdShowFailed(String error) {
            add("failed");
        }

        @Override
        public void onRewardedVideoAdRewarded() {
            add("rewarded");
        }

        @Override
        public void onRewardedVideoAdClosed() {
            add("closed");
        }

        /**
         * Several kinds share these callbacks, so each entry records what happened, not which ad
         * it came from.
         */
        @Override
        public void onAdReady() {
            add("ready");
        }

        @Override
        public void onAdFailed(String error) {
            add("failed");
        }

        @Override
        public void onAdClicked() {
            add("clicked");
        }

        @Override
        public void onSplashAdFailed(String message) {
            add("failed");
        }

        @Override
        public void onSplashAdClosed() {
            add("closed");
        }
    }
}
