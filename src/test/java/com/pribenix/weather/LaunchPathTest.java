package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.mitarel.weallibrary.app.utils.AppConfig;
import com.mitarel.weallibrary.mvp.widget.spannable.LinkSpan;
import com.pribenix.weather.ui.activity.GuideActivity;
import com.pribenix.weather.ui.activity.LaunchActivity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.activity.UserPrivacyActivity;
import com.pribenix.weather.ui.activity.WebActivity;
import com.pribenix.weather.ui.widget.IndicatorView;
import com.pribenix.weather.utils.InitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launch, privacy consent and guide (jobs 1 to 3), each through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchPathTest {

    /**
     * Starts the activity and lets it run for as long as a splash ad shows.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Three seconds covers the splash countdown, after which the screen moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * The next screen the activity opened; the system's permission dialog isn't one.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents with no component are passed over. Returns null when no screen was opened.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunLeadsFromTheSplashToThePrivacyScreen() {
        // No FIRST config has been stored yet, which is what makes this a first run.
        LaunchActivity activity = launch(LaunchActivity.class, null);

        assertEquals(UserPrivacyActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunAsksForPermissionsAndOpensTheMainScreenEvenWhenDenied() {
        // A stored FIRST marks a later run. The guide's last-page button writes it.
        AppConfig.setStringConfig(RuntimeEnvironment.getApplication(), "FIRST", "FIRST");
        LaunchActivity activity = launch(LaunchActivity.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Nothing opens while the permission answer is pending.
        assertNull(nextScreen(activity));

        int[] denied = new int[request.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, given for every permission asked for.
        java.util.Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void fromHomeOnlyClosesTheSplash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("FROM_HOME", true);
        LaunchActivity activity = launch(LaunchActivity.class, intent);

        assertTrue(activity.isFinishing());
        assertNull(nextScreen(activity));
    }

    @Test
    public void privacyLinksOpenTheirPagesAndAgreeingOpensTheGuide() {
        UserPrivacyActivity activity = launch(UserPrivacyActivity.class, null);
        AppCompatTextView content = activity.findViewById(R.id.content);
        LinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class);
        // Exactly two links. The first opens the privacy page.
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        WebActivity web = launch(WebActivity.class, page);
        assertEquals(activity.getString(R.string.privacy), ((AppCompatTextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(InitUtil.PRIVACY_URL, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        AtomicBoolean located = new AtomicBoolean();
        shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt(InitUtil.PRIVACY_URL, (origin, allow, retain) -> located.set(allow));
        assertTrue(located.get());

        activity.findViewById(R.id.agree).performClick();
        assertEquals(GuideActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void theGuidesLastPageButtonSetsFirstAndOpensTheMainScreen() {
        GuideActivity activity = launch(GuideActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        IndicatorView indicator = activity.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        // Before the last page the indicator holds only its dot row. The button is added on the
        // last page.
        assertEquals(1, indicator.getChildCount());

        // false skips the scroll animation, so the page changes at once.
        pager.setCurrentItem(2, false);
        assertEquals(2, indicator.getChildCount());
        View button = indicator.getChildAt(1);
        button.performClick();

        assertEquals("FIRST", AppConfig.getStringConfig(activity, "FIRST", ""));
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // The dot row holds one dot per page, three here.
        assertEquals(3, ((ViewGroup) indicator.getChildAt(0)).getChildCount());
    }

    @Test
    public void aOnePageGuideHasOneDotAndItsButton() {
        IndicatorView indicator = launch(GuideActivity.class, null).findViewById(R.id.indicator);
        // In a one-page guide the only page is also the last, so the button shows at once.
        indicator.setPagerSize(1);
        indicator.setPointPosition(0);

        assertEquals(1, ((ViewGroup) indicator.getChildAt(0)).getChildCount());
        assertEquals(2, indicator.getChildCount());
    }
}
