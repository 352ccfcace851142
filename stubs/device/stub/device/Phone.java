/*
 * Stand-in for the phone (the device): starts the API server stand-in, then runs the app under
 * Robolectric as a phone would. It launches the launcher activity that the manifest names (or the
 * activity class that the system property phone.start names), lets the main looper run, grants the
 * permissions the app asks for, and for each screen reached saves target/screens/NN-<Activity>.png
 * (with the dialog showing over it, if any) and prints the texts that the screen shows. The user's
 * taps come from the system property phone.taps, in turn while no other screen opens: "id:<name>"
 * taps the view with that id, "text:<string name>" taps the view that shows that string (or the
 * clickable view around it), "label:<shown text>" the view that shows that text and
 * "label:<shown text>:<id>" the view with that id in the list row that shows it, each in the
 * dialog over the screen first; "swipe" turns a pager to its last page, "scroll" a list to its
 * end, "pull" pulls the shown list down to refresh it, "back" the back key, "photo" picks the
 * phone's one photo in the open photo picker; the screen is saved again after each, and a
 * full-screen ad still up is closed before the next tap.
 * "push:<sdk>:<json>" hands the app a push and "notification[:<n>]" taps a notification (see
 * PushTaps; commas inside braces do not split taps). At the end it prints what DataEye kept.
 * A screen that finishes gives way to the one below (which gets the result asked for), as
 * Android does; one that closes itself while the phone waits
 * (a splash that moves on once its ad ends) is saved as it was last seen before it closed.
 * The server answers after stub.latency ms (1000 here), as over a real network, and the phone
 * stands in 杭州市 (the location.* setting) unless told otherwise; its battery stands at 80% and
 * its free memory is the host's; WeChat (stub.device.WeChat) is installed and answers the app's
 * login requests. A screen with no tap left ends the run.
 */
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pribenix.weather.model.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private static final File SCREENS = new File("target/screens");
    private static final int MAX_SCREENS = 80;
    /** Permission requests answered, each once. */
    private static final Set<ShadowActivity.PermissionsRequest> ANSWERED = Collections.newSetFromMap(new IdentityHashMap<>());

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("stub.port", "8866"));
        if (System.getProperty("stub.latency") == null) {
            System.setProperty("stub.latency", "1000");
        }
        if (System.getProperty("location.city") == null) {
            System.setProperty("location.city", "杭州市");
            System.setProperty("location.province", "浙江省");
            System.setProperty("location.district", "西湖区");
            System.setProperty("location.latitude", "30.25");
            System.setProperty("location.longitude", "120.16");
        }
        StubServer server = StubServer.start(port);
        System.setProperty("weather.server", "http://127.0.0.1:" + server.port() + "/");
        System.setProperty("core.server", "http://127.0.0.1:" + server.port() + "/");
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.out.println("server received: " + server.actions() + " and " + server.biEvents().size() + " BI events");
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        SCREENS.mkdirs();
        for (File old : SCREENS.listFiles()) {
            old.delete();
        }
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("phone.taps", "").split(",(?![^{]*})")));
        taps.removeIf(String::isEmpty);
        deviceState();
        WeChat.install(RuntimeEnvironment.getApplication());
        Intent launch = launcherIntent();
        Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
        Set<Intent.FilterComparison> forResult = new HashSet<>();
        ActivityController<? extends Activity> shown = null;
        int screen = 0;
        while (screen < MAX_SCREENS) {
            if (launch != null) {
                if (shown != null && !shown.get().isFinishing()) {
                    below.push(shown.pause().stop());
                } else if (shown != null) {
                    shown.pause().stop().destroy();
                }
                shown = show(launch, ++screen);
            } else if (shown != null && shown.get().isFinishing() && !below.isEmpty()) {
                shown = back(shown, below, forResult);
                save(shown.get(), ++screen);
            } else {
                break;
            }
            Activity activity = shown.get();
            launch = next(activity, forResult);
            while (launch == null && !taps.isEmpty() && !activity.isFinishing()) {
                tap(activity, taps.poll());
                launch = next(activity, forResult);
                if (launch == null && !activity.isFinishing()) {
                    save(activity, ++screen);
                }
            }
        }
        DataEyeAnalyticsSDK dataEye = DataEyeAnalyticsSDK.sharedInstance(RuntimeEnvironment.getApplication(), Constants.BI_ID);
        System.out.println("DataEye kept " + dataEye.events().size() + " events, " + dataEye.flushed() + " flushed");
    }

    /**
     * The closed screen goes; the first open one below it comes back, with the result of the
     * closed one when it was asked for.
     */
    private static ActivityController<? extends Activity> back(ActivityController<? extends Activity> closed,
            Deque<ActivityController<? extends Activity>> below, Set<Intent.FilterComparison> forResult) {
        Activity finished = closed.get();
        closed.pause().stop().destroy();
        ActivityController<? extends Activity> shown = below.pop();
        while (shown.get().isFinishing() && !below.isEmpty()) {
            shown.destroy();
            shown = below.pop();
        }
        shown.restart().start();
        if (forResult.remove(new Intent.FilterComparison(finished.getIntent()))) {
            shadowOf(shown.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        shown.resume().topActivityResumed(true);
        settle(shown.get(), false);
        return shown;
    }

    /**
     * What the system reports of the device: its battery (80%) and its free memory (the host's).
     */
    private static void deviceState() throws IOException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The battery is fixed at 80 of 100 and never drains or charges, unlike a real phone's.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            if (line.startsWith("MemAvailable:")) {
                ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
                memory.availMem = Long.parseLong(line.replaceAll("\\D", "")) * 1024;
                shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
            }
        }
    }

    private static Intent launcherIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String start = System.getProperty("phone.start", "");
        if (!start.isEmpty()) {
            return new Intent().setClassName(context, start);
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    private static ActivityController<? extends Activity> show(Intent intent, int screen) throws IOException {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Seen seen = settle(controller.get(), true);
        save(controller.get(), screen, seen == null ? new Seen(controller.get()) : seen);
        return controller;
    }

    /**
     * Lets the main looper and the network run until the screen is quiet, answering permission
     * requests as a user who allows them. Watching, it returns the screen as last seen before it
     * closed itself, if it did meanwhile; else null.
     */
    private static Seen settle(Activity activity, boolean watch) {
        ShadowActivity shadow = shadowOf(activity);
        Seen seen = null;
        // Each round moves the main looper's clock on 100 ms, so a screen gets 8 s of app time (80
        // rounds) however long the host takes.
        for (int round = 0; round < 80; round++) {
            if (watch && !activity.isFinishing()) {
                seen = new Seen(activity);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && ANSWERED.add(request)) {
                // Every permission asked for is granted, and every result is 0 (granted). A real
                // phone asks the user, who may refuse.
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                // The system's answer ends the request, so the screen may ask again.
                ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing() ? seen : null;
    }

    /**
     * The next screen opened; an intent for WeChat is answered by WeChat, which opens the app's
     * entry screen.
     */
    private static Intent next(Activity activity, Set<Intent.FilterComparison> forResult) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        for (; asked != null; asked = shadowOf(activity).getNextStartedActivityForResult()) {
            forResult.add(new Intent.FilterComparison(asked.intent));
        }
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || WeChat.isFor(next))) {
            if (next.getComponent() != null) {
                WeChat.answer(activity.getApplication(), next);
            }
            next = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The screen's window and the dialogs shown over it, the topmost last.
     */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == activity) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static void tap(Activity activity, String tap) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("tap " + tap);
        View adClose = withText(root, "×");
        if (adClose != null) {
            // A full-screen ad is up: the user closes it before the next tap.
            adClose.performClick();
            settle(activity, false);
        }
        if (tap.equals("swipe")) {
            ViewPager pager = find(root, ViewPager.class, false);
            if (pager != null && pager.getAdapter() != null) {
                // This jumps straight to the last page with no animation, where a user's swipe
                // moves one page at a time.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            }
            settle(activity, false);
            return;
        }
        if (tap.equals("pull")) {
            pull(find(root, SmartRefreshLayout.class, true));
            settle(activity, false);
            return;
        }
        if (tap.equals("photo")) {
            photo(activity);
            settle(activity, false);
            return;
        }
        if (tap.equals("back")) {
            // This calls the screen's onBackPressed directly, with no key event as the back key
            // would send.
            activity.onBackPressed();
            settle(activity, false);
            return;
        }
        if (tap.equals("scroll")) {
            RecyclerView list = find(root, RecyclerView.class, false);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // This jumps to the last item at once, with no fling in between.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            settle(activity, false);
            return;
        }
        String[] parts = tap.split(":", 2);
        if (parts[0].equals("push") || parts[0].equals("notification")) {
            PushTaps.tap(parts[0], parts.length > 1 ? parts[1] : null);
            settle(activity, false);
            PushTaps.print();
            return;
        }
        parts = tap.split(":", 3);
        View target = null;
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0 && target == null; i--) {
            root = windows.get(i);
            if (parts[0].equals("id")) {
                target = root.findViewById(activity.getResources().getIdentifier(parts[1], "id", activity.getPackageName()));
            } else if (parts[0].equals("text")) {
                target = withText(root, activity.getString(activity.getResources().getIdentifier(parts[1], "string", activity.getPackageName())));
            } else if (parts[0].equals("label")) {
                target = withText(root, parts[1]);
                int id = parts.length < 3 ? 0 : activity.getResources().getIdentifier(parts[2], "id", activity.getPackageName());
                while (id != 0 && target != null && target.findViewById(id) == null) {
                    target = target.getParent() instanceof View ? (View) target.getParent() : null;
                }
                target = target == null || id == 0 ? target : target.findViewById(id);
            }
        }
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target == null) {
            throw new IllegalStateException("nothing to tap for " + tap + " on " + activity.getClass().getSimpleName());
        }
        target.performClick();
        settle(activity, false);
    }

    /**
     * The user picks the phone's one photo (a plain green picture in the app's files) in the open
     * photo picker, which closes and hands it back as the picker does.
     */
    private static void photo(Activity picker) throws IOException {
        File file = new File(picker.getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x4C, 0xAF, 0x50));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setCut(true);
        media.setMimeType("image/png");
        picker.finish();
        // No gallery is shown: the picker is closed and the one photo goes straight to the picker
        // library's listener.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static <T extends View> T find(View view, Class<T> type, boolean shown) {
        if (type.isInstance(view) && (!shown || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's pull down from the top of the view, released at half its height.
     */
    private static void pull(View view) {
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, 10 + step * view.getHeight() / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, 10 + view.getHeight() / 2f, 0));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect())
                && text.contentEquals(((TextView) view).getText())) {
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

    private static void save(Activity activity, int screen) throws IOException {
        save(activity, screen, new Seen(activity));
    }

    private static void save(Activity activity, int screen, Seen seen) throws IOException {
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        System.out.println("== " + name);
        System.out.print(seen.texts);
        if (seen.bitmap != null) {
            try (OutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
                seen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void printTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A screen as drawn, and the texts it shows, at one moment.
     */
    private static final class Seen {
        private final StringBuilder texts = new StringBuilder();
        private Bitmap bitmap;

        Seen(Activity activity) {
            View root = activity.getWindow().getDecorView();
            List<View> windows = windows(activity);
            for (View window : windows) {
                printTexts(window, texts);
            }
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                for (View window : windows.subList(1, windows.size())) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                    if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                    }
                    int save = canvas.save();
                    boolean bottom = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
                    canvas.translate((root.getWidth() - window.getWidth()) / 2f,
                            bottom ? root.getHeight() - window.getHeight() : (root.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
