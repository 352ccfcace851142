/*
 * Cash reward popup that first shows a fixed amount in a TickerView. After two seconds it switches
 * to a larger fixed amount and enables a button that passes the choice to
 * RewardListener.doublePoints(). When an id is stored under "NATIVE_ID", a native ad is loaded
 * into the ad container, and its ready or failed callback calls the inherited startTimer().
 * Because the dialog registers itself with setListener, onFinish then reveals the close icon.
 * onStart sizes the window and gives it a transparent background.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.synovan.tiktok.ads.FAdsNative;
import com.synovan.tiktok.ads.FAdsNativeListener;
import com.synovan.tiktok.ads.FAdsNativeSize;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.RewardListener;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.AppConfig;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

import java.util.Objects;

public class CashRewardDialog extends BaseDialog implements View.OnClickListener, TimerListener {

    private TickerView point;
    private AppCompatButton doublePoints;
    private AppCompatTextView enableDouble;
    private AppCompatImageView close;
    private RelativeLayout ad;
    /**
     * Receives doublePoints() when the button is tapped; it is null with the no-argument
     * constructor, so the tap then only closes the dialog.
     */
    private RewardListener listener;

    public CashRewardDialog() {}

    public CashRewardDialog(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_reward_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View view = getView();
        if (view != null) {
            point = view.findViewById(R.id.point);
            doublePoints = view.findViewById(R.id.doublePoints);
            enableDouble = view.findViewById(R.id.tv_enable_double);
            ad = view.findViewById(R.id.ad);
            // timer is declared in BaseDialog and is bound here, before the ad callbacks can call
            // startTimer().
            timer = view.findViewById(R.id.timer);
            close = view.findViewById(R.id.close);
            // provideNumberList gives the digit characters the ticker rolls through; it is set
            // before both setText calls, here and in doubleAction.
            point.setCharacterLists(TickerUtils.provideNumberList());
            view.findViewById(R.id.doublePoints).setOnClickListener(this);
            close.setOnClickListener(this);
            setListener(this);
            // Switch to the doubled reward after a short delay, if the dialog is still shown
            new Handler().postDelayed(()-> {
                if (isAdded()) doubleAction();
            }, 2000);
        }
        // Without a stored native ad id no ad is requested, and startTimer() is never reached from
        // this dialog.
        String nativeId = SPUtils.getString("NATIVE_ID");
        if (!TextUtils.isEmpty(nativeId)) {
            // Both ready and failure call startTimer(), so the flow continues however the ad ends.
            new FAdsNative().show(getActivity(), nativeId, FAdsNativeSize.WRAP_CONTENT, ad, new FAdsNativeListener() {
                @Override
                public void onAdReady() {
                    startTimer();
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailed(String s) {
                    startTimer();
                }
            });
        }
        // Starting text, which doubleAction replaces two seconds later, so the ticker changes from
        // this value to the larger one.
        point.setText("46元");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Width is the stored "ScreenW" value, or 1 when nothing is stored.
            int width = AppConfig.getIntConfig(Objects.requireNonNull(getContext()), "ScreenW", 1);
            // Integer division runs before the multiplication: a stored ScreenH of 1920 gives 1920
            // / 2 = 960, then 960 * 7 = 6720, and the default 1 gives 1 / 2 = 0, so a height of 0.
            int height = AppConfig.getIntConfig(getContext(), "ScreenH", 1) / 2 * 7;
            Objects.requireNonNull(getDialog().getWindow()).setLayout(width, height);
            // ColorDrawable(0) is fully transparent, so the window itself draws nothing behind the
            // inflated layout.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Runs on the Handler created in init, 2000 ms later, while the dialog is still added. This is
     * the only place that enables doublePoints.
     */
    private void doubleAction() {
        point.setText("98元");
        doublePoints.setText(getResources().getString(R.string.watch_now));
        doublePoints.setEnabled(true);
        enableDouble.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without calling the listener; only the doublePoints branch reports to
        // the caller.
        if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.doublePoints) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.doublePoints();
            }
        }
    }

    /**
     * This is the only place in the class that makes the close icon visible; it runs through the
     * TimerListener registration made in init.
     */
    @Override
    public void onFinish() {
        close.setVisibility(View.VISIBLE);
    }
}
