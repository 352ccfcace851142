/*
 * DialogFragment base that builds a dialog which cannot be cancelled by the user and applies
 * ImmersionBar once the view exists. Each time it starts, it resizes the window from stored screen
 * sizes and gives it a transparent background. Subclasses assign timer, and startTimer then runs
 * an RxJava countdown on the main thread that ends by calling the listener set through
 * setListener. The countdown's Disposable is the shared state: it blocks repeated starts and is
 * disposed in onDestroy.
 */
package com.mitarel.weallibrary.mvp.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.AppConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Non-cancelable dialog base with an optional 3-second countdown; startTimer() does nothing while
 * timer is null.
 */
public class BaseDialog extends DialogFragment {

    /**
     * Text view that shows the remaining seconds; subclasses assign it before calling startTimer.
     */
    protected AppCompatTextView timer;
    private TimerListener listener;
    /**
     * Becomes non-null when a countdown starts and is never cleared, so startTimer runs at most
     * once per instance.
     */
    private Disposable mDisposable;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws NullPointerException when the fragment is not attached to an activity.
        Context context = Objects.requireNonNull(getActivity());
        Dialog dialog = new Dialog(context);
        // Back presses and outside touches both leave the dialog open, so it has to be dismissed
        // from code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Width and height come from stored config keys; height / 2 * 6 divides first with
            // integer math, so a height of 1921 gives 960 * 6 = 5760.
            int width = AppConfig.getIntConfig(Objects.requireNonNull(getContext()), "ScreenW", 1);
            int height = AppConfig.getIntConfig(getContext(), "ScreenH", 1);
            Window window = Objects.requireNonNull(getDialog().getWindow());
            window.setLayout(width, height / 2 * 6);
            // Replaces the window's background with a transparent one, so only the inflated layout
            // is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    public void setListener(TimerListener listener) {
        this.listener = listener;
    }


    /**
     * Shows a 3-second countdown in {@link #timer}, then hides it and notifies the listener.
     */
    @SuppressLint("CheckResult")
    public void startTimer() {

        // Checking mDisposable keeps a second call from starting a parallel countdown.
        if (timer != null && mDisposable == null) {
            timer.setVisibility(View.VISIBLE);
            // Emits 0 through 3 one second apart, the first at once, so the text reads 3, 2, 1, 0
            // and completes after about three seconds.
            mDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).
                    observeOn(AndroidSchedulers.mainThread()).
                    doOnNext(aLong -> {
                        if (aLong != null) {
                            timer.setText(String.valueOf(3 - aLong));
                        }
                    }).
                    doOnComplete(() -> {
                        // Runs on the main thread because observeOn comes earlier in the chain, so
                        // the view can be changed here.
                        timer.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }).
                    doOnError(throwable -> {
                    }).
                    subscribe(aLong -> {
                    }, throwable -> {
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the root's child views before the framework tears the view down.
        if (getView() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) getView();
            viewGroup.removeAllViews();
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks from updating timer or calling the listener after the
        // fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


}
