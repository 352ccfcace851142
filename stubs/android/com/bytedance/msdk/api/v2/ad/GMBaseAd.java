/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves. This
 * stand-in has no ad network behind it: every load fills a plain placeholder ad (one solid view
 * that says it is an ad) and reports it through the caller's own callbacks, on the main thread, as
 * the real SDK does. The setting ads.fill (a system property, true by default) set to false makes
 * every load report "no ad" instead, as when no network fills the slot.
 */
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;

import java.util.Map;

public abstract class GMBaseAd {
    /**
     * How long a placeholder video plays, and a splash ad counts down, before it ends by itself.
     */
    protected static final long PLAY_MILLIS = 3000;

    private final String adUnitId;
    protected final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The app's channel and custom values that ad requests carry for targeting; no network here
     * reads them.
     */
    public static void setCustomInfo(String channel, Map<String, String> custom) {
    }

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fills the slot (runs filled) or, with ads.fill off, reports "no ad"; later, on the main
     * thread.
     */
    protected void load(Runnable filled, NoFill callback) {
        main.post(() -> {
            if (Boolean.parseBoolean(System.getProperty("ads.fill", "true"))) {
                filled.run();
            } else {
                callback.onNoFill(new AdError(AdError.ERROR_CODE_NO_AD, "no ad filled for " + adUnitId));
            }
        });
    }

    /**
     * The placeholder ad: one solid view that says it is an ad; tapping it is a click on the ad.
     */
    protected View placeholder(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("广告 AD");
        view.setTextColor(Color.BLACK);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFB300);
        float density = context.getResources().getDisplayMetrics().density;
        view.setMinHeight((int) (120 * density));
        view.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /**
     * Runs shown once the view is first on screen, when an embedded ad counts as shown.
     */
    protected static void whenShown(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * The placeholder with a close control at its top right; closing takes it away and runs
     * onClose.
     */
    protected View closable(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        ad.addView(placeholder(context, onClick), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF424242);
        close.setGravity(Gravity.CENTER);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        close.setOnClickListener(v -> {
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            onClose.run();
        });
        ad.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return ad;
    }

    /**
     * Shows the closable placeholder over the whole activity, as a full-screen ad.
     */
    protected void showFullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(closable(activity, onClick, onClose), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The network that filled the ad; none here.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    /**
     * The network's own id of the filled slot; none here.
     */
    public String getAdNetworkRitId() {
        return "";
    }

    /**
     * The filled ad's price in cents per thousand; a placeholder has none.
     */
    public String getPreEcpm() {
        return "";
    }

    protected interface NoFill {
        void onNoFill(AdError error);
    }
}
