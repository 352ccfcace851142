package com.evlarex.track.view.adx.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.squareup.pangle.core.R;

/**
 * The overlay AdsPresenter lays over an ad's container while an ad loads: a dimmed screen with a
 * looping animation and a close button, the same for every ad type.
 */
public class AnimView extends FrameLayout {
    public LottieAnimationView lottieView;
    private AnimViewClickListener clickListener;

    public interface AnimViewClickListener {
        void onCloseClick();
    }

    /**
     * adsTypeCode is never read, so every ad type gets the same overlay.
     */
    public AnimView(Context context, int adsTypeCode) {
        super(context);
        // Semi-transparent black over the ad's container. Because the overlay is clickable, taps
        // are consumed here and do not reach the views beneath.
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
        int size = dp(160);
        lottieView = new LottieAnimationView(context);
        lottieView.setAnimation(R.raw.universal_second);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        addView(lottieView, new LayoutParams(size, size, Gravity.CENTER));
        lottieView.playAnimation();
        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.res_ic_close);
        close.setPadding(dp(8), dp(8), dp(8), dp(8));
        // The close button does nothing until setClickListener is called, and the listener can be
        // set or replaced at any time.
        close.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCloseClick();
            }
        });
        LayoutParams closeParams = new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.END);
        closeParams.setMargins(0, dp(24), dp(12), 0);
        addView(close, closeParams);
    }

    public void setClickListener(AnimViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private int dp(int value) {
        // Truncates toward zero: 12 dp at density 2.625 gives 31 px, not 32.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
