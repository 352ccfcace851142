/*
 * Reward result dialog on reward_dialog_vip that shows the points earned, the total, and cash
 * derived from the total, with doubling controls chosen by RewardType. init binds the views,
 * doubles the shown reward for HAVE_DOUBLE and fills the texts. It then requests a native ad whose
 * ready or failed callback starts the BaseDialog timer, and sets the visibilities. onFinish,
 * driven by that timer, reveals the close icon. The doublePoints button calls
 * IDialogActionListener.confirm() and close calls dismiss().
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.synovan.tiktok.ads.FAdsNative;
import com.synovan.tiktok.ads.FAdsNativeListener;
import com.synovan.tiktok.ads.FAdsNativeSize;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.enums.RewardType;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class PointsCollectedDialog extends BaseDialog implements View.OnClickListener, TimerListener {

    private AppCompatTextView point, totalPoints, can, mEnableDouble;
    private AppCompatButton doublePoints;
    private AppCompatImageView close;
    private RelativeLayout ad;
    private int mRewardPoint, mTotalPoint;
    private IDialogActionListener mListener;
    private AppCompatImageView doubleText;
    private String mConfirmText;
    /**
     * CAN_DOUBLE shows the button, the double_reward hint and an animated doubleText, while
     * DEFAULT hides all three. HAVE_DOUBLE hides the button and doubleText, shows
     * double_reward_end and doubles the displayed reward.
     */
    private RewardType rewardType;

    public PointsCollectedDialog() {}

    /**
     * This constructor leaves the RewardType null. Null then shows the hint with
     * double_reward_end and hides the button, as HAVE_DOUBLE does, but the points are not doubled.
     */
    public PointsCollectedDialog(int rewardPoint, int totalPoint, String confirmText, IDialogActionListener listener) {
        mRewardPoint = rewardPoint;
        mTotalPoint = totalPoint;
        mListener = listener;
        mConfirmText = confirmText;
    }

    public PointsCollectedDialog(int rewardPoint, int totalPoint, String confirmText, boolean canDouble, IDialogActionListener listener) {
        mRewardPoint = rewardPoint;
        mTotalPoint = totalPoint;
        mListener = listener;
        mConfirmText = confirmText;
        // true maps to CAN_DOUBLE and false to DEFAULT, so this constructor never produces
        // HAVE_DOUBLE.
        this.rewardType = canDouble ? RewardType.CAN_DOUBLE : RewardType.DEFAULT;
    }

    public PointsCollectedDialog(int rewardPoint, int totalPoint, String confirmText, RewardType rewardType, IDialogActionListener listener) {
        mRewardPoint = rewardPoint;
        mTotalPoint = totalPoint;
        mListener = listener;
        mConfirmText = confirmText;
        this.rewardType = rewardType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reward_dialog_vip, container, false);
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
            totalPoints = view.findViewById(R.id.totalPoints);
            can = view.findViewById(R.id.can);
            mEnableDouble = view.findViewById(R.id.tv_enable_double);
            doublePoints = view.findViewById(R.id.doublePoints);
            ad = view.findViewById(R.id.ad);
            timer = view.findViewById(R.id.timer);
            close = view.findViewById(R.id.close);
            doubleText = view.findViewById(R.id.doubleText);
            view.findViewById(R.id.doublePoints).setOnClickListener(this);
            close.setOnClickListener(this);
            setListener(this);
        }
        // The doubling rewrites the field itself: a reward of 50 becomes 100 and is shown as
        // "100". mTotalPoint is untouched, so the cash line below does not change.
        if (RewardType.HAVE_DOUBLE == rewardType) {
            mRewardPoint = mRewardPoint * 2;
        }
        point.setText(String.valueOf(mRewardPoint));
        totalPoints.setText(String.valueOf(mTotalPoint));
        // Cash is derived from the total points by MitaRelUtils.calculateMoney and formatted into
        // cash_to_be_withdraw.
        can.setText(String.format(getResources().getString(R.string.cash_to_be_withdraw), MitaRelUtils.calculateMoney(mTotalPoint)));
        // As in the other reward dialogs, no stored id means no ad request and no startTimer()
        // call from here.
        String nativeId = SPUtils.getString("NATIVE_ID");
        if (!TextUtils.isEmpty(nativeId)) {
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
        doublePoints.setVisibility(RewardType.CAN_DOUBLE == rewardType ? View.VISIBLE : View.GONE);
        // The confirm text is set even when DEFAULT or HAVE_DOUBLE has hidden the button.
        doublePoints.setText(mConfirmText);
        mEnableDouble.setVisibility(RewardType.DEFAULT == rewardType ? View.GONE : View.VISIBLE);
        mEnableDouble.setText(getString(RewardType.CAN_DOUBLE == rewardType ? R.string.double_reward : R.string.double_reward_end));
        doubleText.setVisibility(RewardType.CAN_DOUBLE == rewardType ? View.VISIBLE : View.GONE);

        // The scale animation starts only for CAN_DOUBLE, the same case in which doubleText is
        // visible.
        if (RewardType.CAN_DOUBLE == rewardType) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
            doubleText.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        // On close, dismiss() reaches the listener before the dialog's own dismissal is requested,
        // which is the reverse of the order on the confirm path.
        if (v.getId() == R.id.close) {
            if (mListener != null) {
                mListener.dismiss();
            }
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.doublePoints) {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.confirm();
            }
        }
    }

    @Override
    public void onFinish() {
        close.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the scale animation from init before the base teardown; getAnimation() is null when
     * none was started, as for DEFAULT and HAVE_DOUBLE.
     */
    @Override
    public void onDestroy() {
        if (doubleText.getAnimation() != null) {
            doubleText.clearAnimation();
        }
        super.onDestroy();
    }
}
