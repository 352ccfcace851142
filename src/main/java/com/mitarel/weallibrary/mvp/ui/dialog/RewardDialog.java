/*
 * Shows a points-reward popup in a BaseDialog, and the constructor used decides where init() takes
 * its text from: explicit strings, a success flag, or a PointCheckEntity. onActivityCreated calls
 * init(), which binds the views and registers this dialog as the TimerListener. init() then loads
 * a native ad into the ad container when one is configured, and last fills the texts. onFinish
 * reveals the close button. Tapping the main button dismisses the dialog and then calls
 * RewardListener.doublePoints.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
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
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.RewardListener;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.mvp.base.BaseDialog;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;

public class RewardDialog extends BaseDialog implements View.OnClickListener, TimerListener {

    private AppCompatTextView point, can, totalPoints;
    private AppCompatButton doublePoints;
    private RelativeLayout ad;
    private AppCompatImageView close;
    /**
     * Set only by the two data constructors; if it is null, no explicit string is set and success
     * is false, init() shows a fixed literal and stops.
     */
    private PointCheckEntity data;
    private RewardListener listener;
    /**
     * Set by the four-argument constructor; if any one of them is non-empty, init() shows all
     * three as given and ignores data and success.
     */
    private String pointsString, canString, doublePointsString;
    /**
     * Read only when all three strings are empty, and when true it takes precedence over data.
     */
    private boolean success;

    /**
     * The framework recreates fragments through this no-argument form, so after recreation data,
     * listener and strings are all unset and init() takes the fixed-literal branch.
     */
    public RewardDialog() {
    }

    public RewardDialog(PointCheckEntity data) {
        this.data = data;
    }

    public RewardDialog(PointCheckEntity data, RewardListener listener) {
        this.listener = listener;
        this.data = data;
    }

    /**
     * Leaves data null, which is harmless because the success branch in init() returns before the
     * null-data check.
     */
    public RewardDialog(boolean success, RewardListener listener) {
        this.success = success;
        this.listener = listener;
    }

    public RewardDialog(String pointsString, String canString, String doublePointsString, RewardListener listener) {
        this.listener = listener;
        this.pointsString = pointsString;
        this.canString = canString;
        this.doublePointsString = doublePointsString;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reward_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View view = getView();
        if(null != view){
            point = view.findViewById(R.id.point);
            totalPoints = view.findViewById(R.id.totalPoints);
            can = view.findViewById(R.id.can);
            doublePoints = view.findViewById(R.id.doublePoints);
            ad = view.findViewById(R.id.ad);
            // timer is declared in BaseDialog, not here; it is bound alongside the other views
            // before any timer is started.
            timer = view.findViewById(R.id.timer);
            close = view.findViewById(R.id.close);
            view.findViewById(R.id.doublePoints).setOnClickListener(this);
            close.setOnClickListener(this);
            // Makes this dialog the TimerListener, so its onFinish, which shows close, is the
            // callback used.
            setListener(this);
        }
        // The ad is requested only when a non-empty NATIVE_ID is stored; otherwise startTimer() is
        // never called from here.
        String nativeId = SPUtils.getString("NATIVE_ID");
        if (!TextUtils.isEmpty(nativeId))
            new FAdsNative().show(getActivity(), nativeId, FAdsNativeSize.WRAP_CONTENT, ad, new FAdsNativeListener() {
                @Override
                public void onAdReady() {
                    startTimer();
                }

                @Override
                public void onAdFailed(String s) {
                    startTimer();
                }

                @Override
                public void onAdClicked() {

                }
            });
        // The explicit branch is taken as soon as one string is non-empty; for example,
        // pointsString "+50" with the other two null still goes to else, and can and doublePoints
        // then get null, which a TextView shows as empty.
        if (TextUtils.isEmpty(pointsString)
                && TextUtils.isEmpty(canString)
                && TextUtils.isEmpty(doublePointsString)) {
            if(success){
                // Success mode changes the headline and the button text and hides the withdrawable
                // line; totalPoints keeps its layout text.
                point.setText(getResources().getText(R.string.withdraw_success));
                doublePoints.setText(getResources().getText(R.string.go_weal));
                can.setVisibility(View.GONE);
                return;
            }
            if (null == data){
                // Without data only the headline changes, so totalPoints and can keep whatever the
                // layout defines.
                point.setText("0.30元");
                return;
            }
            // Example: getPoints() of 20 is shown as "+20".
            point.setText("+"+data.getPoints());
            totalPoints.setText(String.valueOf(data.getTotalPoints()));
            // getExchange() goes through String.valueOf and MitaRelUtils.dataFormat before it is
            // substituted into the can_withdraw format string.
            can.setText(String.format(getResources().getString(R.string.can_withdraw),
                    MitaRelUtils.dataFormat(String.valueOf(data.getExchange()))));
        }else {
            point.setText(pointsString);
            can.setText(canString);
            doublePoints.setText(doublePointsString);
        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons use dismissAllowingStateLoss, which does not throw if the host has already
        // saved its state; only doublePoints then notifies the listener, and it does so after the
        // dismiss call.
        if (v.getId() == R.id.close){
            dismissAllowingStateLoss();
        }else if (v.getId() == R.id.doublePoints){
            dismissAllowingStateLoss();
            if (null != listener){
                listener.doublePoints();
            }
        }
    }

    @Override
    public void onFinish() {
        // Reached through TimerListener; until then close keeps its layout visibility, so the
        // doublePoints button may be the only way out.
        close.setVisibility(View.VISIBLE);
    }
}
