package com.pribenix.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitarel.weallibrary.SessionManager;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.enums.Ways;
import com.mitarel.weallibrary.mvp.model.entity.ActionEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointsModel;
import com.mitarel.weallibrary.mvp.model.entity.TaskListBean;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawCheck;
import com.mitarel.weallibrary.mvp.ui.activity.CashStatusActivity;
import com.mitarel.weallibrary.mvp.ui.activity.LoginActivity;
import com.mitarel.weallibrary.mvp.ui.activity.WithdrawActivity;
import com.mitarel.weallibrary.mvp.ui.activity.WithdrawWealActivity;
import com.mitarel.weallibrary.mvp.ui.dialog.BindAccountDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.CashRewardDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsCollectedDialog;
import com.mitarel.weallibrary.net.CallBackUtil;
import com.pribenix.weather.ui.activity.DetailsActivity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.activity.WealActivity;
import com.pribenix.weather.ui.dialog.RedEnvelopeDialog;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.widget.MainTabView;
import com.pribenix.weather.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import okhttp3.Call;
import stub.device.WeChat;
import stub.server.StubServer;

/**
 * The rewards pages in the weather app (jobs 13 to 16): a task button carried out by the app, the
 * WeChat login through the WeChat app and sign-in server stand-ins, the red envelope's withdraw
 * reward.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Polls up to 100 times. Each round moves the main looper's clock 100 ms ahead, which runs
     * delayed posts, and sleeps 50 ms of real time so network threads can post their answers. That
     * gives at most about 10 s of looper time and 5 s of wall time. The final assert makes a
     * timeout fail the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The next screen opened of the given class (others opened before it are passed over).
     */
    private static Intent opened(Class<?> type) throws InterruptedException {
        // Every started intent taken off the queue before the match is consumed. A later call
        // cannot see an earlier screen of another class.
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && found.get() == null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found.set(next);
                }
                // Pulling stops once a match is found, so intents started after it stay queued for
                // the next call.
                next = found.get() == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
            }
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Depth-first search that returns the first match in child order, or null. contentEquals
     * compares against any CharSequence, so styled text matches too.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the type, or null when there is none.
     */
    private static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The main screen with its weather pages.
     */
    private static MainActivity mainScreen() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page counts as ready only once daysLayout has rows, not as soon as the view exists.
        waitFor(() -> main.findViewById(R.id.daysLayout) != null && ((ViewGroup) main.findViewById(R.id.daysLayout)).getChildCount() > 0);
        return main;
    }

    @Test
    public void aTaskButtonOfTheBenefitsPageEndsInItsPointsAction() throws InterruptedException {
        MainActivity main = mainScreen();
        ((MainTabView) main.findViewById(R.id.tabView)).getChildAt(2).performClick();
        main.findViewById(R.id.points).performClick();
        Activity weal = Robolectric.buildActivity(WealActivity.class, opened(WealActivity.class)).setup().get();
        RecyclerView list = weal.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // A RecyclerView binds only rows near the visible range, so the last row must be scrolled
        // to before its text can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> withText(list, "查看明日天气") != null);

        View row = withText(list, "查看明日天气");
        // Climbs from the matched text to the row directly under the list, so the btn found
        // belongs to this row and not to another one.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn).performClick();

        assertTrue(weal.isFinishing());
        Intent details = opened(DetailsActivity.class);
        assertEquals(3, details.getIntExtra("TASK_ID", -1));
        // Counting first makes get(before) the first points.action sent by this screen, whatever
        // earlier tests left on the shared server.
        int before = server.requests("points.action").size();
        Robolectric.buildActivity(DetailsActivity.class, details).setup();
        waitFor(() -> server.requests("points.action").size() > before);
        assertEquals(3, server.requests("points.action").get(before).get("taskId").getAsInt());
    }

    @Test
    public void weChatLoginRecordsTheAccountAndWithdrawalsNoLongerAskToBind() throws InterruptedException {
        WeChat.install(RuntimeEnvironment.getApplication());
        FragmentActivity unbound = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // With no account bound, the withdraw page opens BindAccountDialog.
        assertNotNull(fragment(unbound.getSupportFragmentManager().getFragments(), BindAccountDialog.class));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        login.findViewById(R.id.wx_login_container).performClick();
        // The login request must be the very next started screen, so the queue is read directly
        // rather than through opened(), which would skip over other screens.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(WeChat.isFor(request));
        WeChat.answer(RuntimeEnvironment.getApplication(), request);
        int before = server.requests("account.login").size();
        Robolectric.buildActivity(WXEntryActivity.class, opened(WXEntryActivity.class)).setup();
        waitFor(login::isFinishing);

        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Ways.WECHAT, session.getAccountType());
        assertEquals("微信用户", session.getNickname());
        JsonObject sent = server.requests("account.login").get(before);
        assertEquals("WECHAT", sent.get("loginType").getAsString());
        // loginId sent to the server must equal the openId the session stored.
        assertEquals(session.getOpenId(), sent.get("loginId").getAsString());
        FragmentActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView submit = withdraw.findViewById(R.id.submit);
        // The submit text is filled asynchronously. An empty label means the page has not finished
        // loading the account.
        waitFor(() -> submit.getText().length() > 0);
        assertEquals(null, fragment(withdraw.getSupportFragmentManager().getFragments(), BindAccountDialog.class));
        assertEquals(withdraw.getString(R.string.withdraw_now), submit.getText().toString());
    }

    @Test
    public void theRedEnvelopesVideoOpensTheWithdrawRewardWithItsToken() throws InterruptedException {
        MainActivity main = mainScreen();
        MainWeatherFragment weather = fragment(main.getSupportFragmentManager().getFragments(), MainWeatherFragment.class);
        // The envelope is a child fragment of the weather page and appears only after its data
        // arrives.
        waitFor(() -> fragment(weather.getChildFragmentManager().getFragments(), RedEnvelopeDialog.class) != null);
        RedEnvelopeDialog envelope = fragment(weather.getChildFragmentManager().getFragments(), RedEnvelopeDialog.class);

        envelope.getView().findViewById(R.id.parentLayout).performClick();

        Intent reward = opened(WithdrawWealActivity.class);
        String token = accessToken();
        // A non-empty token keeps the next equality from passing on two empty values.
        assertFalse(TextUtils.isEmpty(token));
        assertEquals(token, reward.getStringExtra("DATA"));
    }

    @Test
    public void theRewardsEntitiesGoIntoABundleWithTheirDetails() throws Exception {
        // ObjectOutputStream throws NotSerializableException if any nested object is not
        // Serializable. The output is discarded; the test passes when nothing throws.
        PointsModel points = new PointsModel();
        points.setDetails(new PointsModel.Details());
        WithdrawCheck check = new WithdrawCheck();
        check.setErrorDetails(new WithdrawCheck.ErrorDetailsBean());
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        out.writeObject(points);
        out.writeObject(check);
    }

    /**
     * Calls one of the page's own request methods, as its buttons and videos do.
     */
    private static void request(Object page, String name, Class<?>[] types, Object... args) throws Exception {
        // getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
        // ones. setAccessible lets private methods be called.
        Method method = page.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(page, args);
    }

    @Test
    public void anAnswerWithoutDataIsReportedAsAFailure() throws Exception {
        // Port 0 takes any free port. Every path gets code 0 with no data field.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // The current base URL is kept so the finally block can restore it; later tests reach the
        // shared server through it.
        String server = SPUtils.getString("MAIN_URL");
        SPUtils.pushString("MAIN_URL", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        try {
            CashStatusActivity cash = Robolectric.buildActivity(CashStatusActivity.class,
                    new Intent().putExtra("DATA", new ArrayList<TaskListBean>())).setup().get();
            request(cash, "pointsTake", new Class<?>[]{int.class}, 1);
            // The failure shows as a toast; the test waits until the latest toast has that exact
            // text.
            waitFor(() -> cash.getString(R.string.finish_fail).equals(ShadowToast.getTextOfLatestToast()));

            WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
            request(withdraw, "pointsWithdraw", new Class<?>[]{int.class, Ways.class, String.class}, 101, Ways.WECHAT, "user");
            waitFor(() -> withdraw.getString(R.string.withdraw_fail).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            SPUtils.pushString("MAIN_URL", server);
            empty.stop(0);
        }
    }

    /**
     * A device login of the rewards library, as the main screen makes it.
     */
    private static void login() throws InterruptedException {
        AtomicReference<UserEntity> user = new AtomicReference<>();
        // A random device id per call, so no two logins use the same id. An empty onFailure leaves
        // user null, so a failed login ends in waitFor's timeout.
        WealManager.getInstance().login(UUID.randomUUID().toString(), 8, RuntimeEnvironment.getApplication(), new CallBackUtil.CallBackListener<UserEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(UserEntity response) {
                user.set(response);
            }
        });
        waitFor(() -> user.get() != null);
    }

    /**
     * The account's withdraw-reward token, as the red envelope asks for it.
     */
    private static String accessToken() throws InterruptedException {
        AtomicReference<String> token = new AtomicReference<>();
        // An empty onFailure leaves token null, so a failure ends in a timeout rather than a null
        // return.
        WealManager.getInstance().pointsCheck(new CallBackUtil.CallBackListener<PointCheckEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(PointCheckEntity response) {
                token.set(response.getAccessToken());
            }
        });
        waitFor(() -> token.get() != null);
        return token.get();
    }

    @Test
    public void aWithdrawalLowersThePointsThatTheNextTierIsWeighedAgainst() throws Exception {
        login();
        AtomicReference<ActionEntity> envelope = new AtomicReference<>();
        // Supplies the starting balance shown on the withdraw page.
        WealManager.getInstance().pointsReward(accessToken(), new CallBackUtil.CallBackListener<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(ActionEntity response) {
                envelope.set(response);
            }
        });
        waitFor(() -> envelope.get() != null);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView points = withdraw.findViewById(R.id.points);
        String total = String.valueOf(envelope.get().getTotalPoints());
        waitFor(() -> total.contentEquals(points.getText()));

        // The first tier takes 3000 points.
        request(withdraw, "pointsWithdraw", new Class<?>[]{int.class, Ways.class, String.class}, 101, Ways.WECHAT, "user");
        // For example, a total of 5000 should show 2000 after the withdrawal.
        String left = String.valueOf(envelope.get().getTotalPoints() - 3000);
        waitFor(() -> left.contentEquals(points.getText()));
        ((RecyclerView) withdraw.findViewById(R.id.coinsList)).getChildAt(0).performClick();

        assertEquals(left, points.getText().toString());
    }

    @Test
    public void theChosenTierOutlastsTheWithdrawVideo() throws Exception {
        login();
        ActivityController<WithdrawActivity> page = Robolectric.buildActivity(WithdrawActivity.class).setup();
        RecyclerView tiers = page.get().findViewById(R.id.coinsList);
        // Index 1 is clicked next, so at least two tiers must be bound first.
        waitFor(() -> tiers.getChildCount() > 1);
        tiers.getChildAt(1).performClick();
        TextView need = page.get().findViewById(R.id.need);
        String chosen = need.getText().toString();

        // The submit's video, whose screen pauses the page until it closes.
        request(page.get(), "showVideo", new Class<?>[0]);
        // Pausing and resuming stands for the video screen covering the page and then closing.
        page.pause().resume();
        // Real time lets background answers post, and the idle runs them; a reset of the tier
        // would show here.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(chosen, need.getText().toString());
    }

    @Test
    public void answersReachingTheBenefitsPageAfterItClosedAreDropped() throws Exception {
        login();
        // The page's refresh chain, step by step, and its sign-in: the method that asks and what it
        // asks for.
        String[][] chain = {{"getUserPointsInfo", "points.info"}, {"pointsCheckinInfo", "points.checkin.info"}, {"pointsCashInfo", "points.cash.info"}, {"pointsCheckin", "points.checkin"}};
        for (String[] step : chain) {
            // Each new page sends points.cash.info on load. Counting first makes the wait see this
            // page's own load.
            int loaded = server.requests("points.cash.info").size();
            ActivityController<WealActivity> page = Robolectric.buildActivity(WealActivity.class).setup();
            waitFor(() -> server.requests("points.cash.info").size() > loaded);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();

            int sent = server.requests(step[1]).size();
            request(page.get().getSupportFragmentManager().findFragmentById(R.id.container), step[0], new Class<?>[0]);
            // waitForRequest does not run the looper, so this step's answer stays queued until
            // after the page is destroyed. The idle below then delivers it to a closed page, which
            // must not crash.
            waitForRequest(() -> server.requests(step[1]).size() > sent);
            Thread.sleep(300);
            page.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for a request to reach the server while the answers posted to the main thread wait
     * for its next idle.
     */
    private static void waitForRequest(BooleanSupplier sent) throws InterruptedException {
        // Waits up to 100 × 50 ms = 5 s of real time without touching the main looper.
        for (int i = 0; i < 100 && !sent.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(sent.getAsBoolean());
    }

    @Test
    public void theRewardsDialogsOfferTheDoublingAndOutliveTheirDelay() {
        CashStatusActivity host = Robolectric.buildActivity(CashStatusActivity.class,
                new Intent().putExtra("DATA", new ArrayList<TaskListBean>())).setup().get();
        PointsCollectedDialog points = new PointsCollectedDialog(500, 3500, "double", true, null);
        host.getSupportFragmentManager().beginTransaction().add(points, "points").commitNow();
        // The doubling button must be visible.
        assertEquals(View.VISIBLE, points.getView().findViewById(R.id.doublePoints).getVisibility());

        CashRewardDialog reward = new CashRewardDialog(null);
        host.getSupportFragmentManager().beginTransaction().add(reward, "reward").commitNow();
        // Three seconds of looper time run any delayed work the dialog posted; it must not show
        // the dialog again or crash after the dismissal.
        reward.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(reward.isAdded());
    }

    @Test
    public void aCashTierStepOfAnUnknownStatusIsShown() {
        TaskListBean step = new TaskListBean();
        step.setHeadline("积分达到100");
        // A status the list has no case for; the row must still be shown.
        step.setActionStatus("EXPIRED");
        CashStatusActivity cash = Robolectric.buildActivity(CashStatusActivity.class,
                new Intent().putExtra("DATA", new ArrayList<>(Collections.singletonList(step)))).setup().get();
        RecyclerView steps = cash.findViewById(R.id.recycler);
        assertNotNull(withText(steps, "积分达到100"));
    }

    @Test
    public void theLibrarysWebPageHandlesFullScreenVideoAndLocation() {
        Activity page = Robolectric.buildActivity(com.mitarel.weallibrary.mvp.ui.activity.WebActivity.class,
                new Intent().putExtra("DATA", "协议").putExtra("CONTENT", "about:blank")).setup().get();
        assertNotNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getWebChromeClient());
    }

    @Test
    public void thePhotoTasksPointsAreAskedOnceAndNotForALaterPlainPhoto() throws InterruptedException {
        // Granted up front, so the photo sheet opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainWeatherFragment weather = fragment(mainScreen().getSupportFragmentManager().getFragments(), MainWeatherFragment.class);
        int before = server.requests("points.action").size();
        Message message = new Message();
        // A what-1 message carrying task 5 starts the photo task the way the page receives it.
        message.what = 1;
        message.obj = new com.pribenix.weather.model.entity.TaskEntity();
        ((com.pribenix.weather.model.entity.TaskEntity) message.obj).setTaskId(5);
        Thread.sleep(1000);
        weather.setData(message);
        pickThePhoto();
        // Exactly one points request for the task photo.
        waitFor(() -> server.requests("points.action").size() == before + 1);

        Thread.sleep(1000);
        // A second photo through the plain take button must add no request, so the count stays at
        // before + 1.
        weather.getView().findViewById(R.id.take).performClick();
        pickThePhoto();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, server.requests("points.action").size());
    }

    /**
     * The gallery of the open photo sheet, and the phone's one photo picked in it.
     */
    private static void pickThePhoto() {
        // Works on the latest dialog, so a photo sheet must already be open. The result goes
        // straight to the static picker listener.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        LocalMedia photo = new LocalMedia();
        photo.setPath("/photo.png");
        photo.setCutPath("/photo.png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
