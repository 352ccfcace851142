/*
 * Reuses the reward_dialog_vip layout to tell the user they lack points. Texts passed to the
 * six-argument constructor replace the layout's defaults. The doublePoints button forwards to
 * IDialogActionListener.confirm(), and the close icon only dismisses. As in the other reward
 * dialogs, a stored "NATIVE_ID" loads a native ad into the ad container. Whether that ad loads or
 * fails, startTimer() is called, and onFinish, received through setListener(this), shows the close
 * icon.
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
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class PointNotEnoughDialog extends BaseDialog implements View.OnClickListener, TimerListener {

    /**
     * point receives needPoint, totalPoints receives pointsString and can receives canString;
     * mPointStateView is the topText view, which is hidden when custom texts are applied.
     */
    private AppCompatTextView point, totalPoints, can, mDialogTitleTextView, mEnableDoubleTextView;
    private AppCompatButton doublePoints;
    private AppCompatTextView mPointStateView;
    private AppCompatImageView close;
    private RelativeLayout ad;
    private String dialogTitle, pointsString, needPoint, canString, doublePointsString;
    private IDialogActionListener listener;

    public PointNotEnoughDialog() {}

    public PointNotEnoughDialog(String dialogTitle, String pointsString, String needPoint, String canString, String doublePointsString, IDialogActionListener listener) {
        this.dialogTitle = dialogTitle;
        this.listener = listener;
        this.pointsString = pointsString;
        this.needPoint = needPoint;
        this.canString = canString;
        this.doublePointsString = doublePointsString;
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
            mDialogTitleTextView = view.findViewById(R.id.tv_dialog_title);
            mEnableDoubleTextView = view.findViewById(R.id.tv_enable_double);
            doublePoints = view.findViewById(R.id.doublePoints);
            mPointStateView = view.findViewById(R.id.topText);
            ad = view.findViewById(R.id.ad);
            timer = view.findViewById(R.id.timer);
            close = view.findViewById(R.id.close);
            close.setOnClickListener(this);
            view.findViewById(R.id.doublePoints).setOnClickListener(this);
            setListener(this);
        }
        // Without a stored native id, no ad is requested and startTimer() is not called from this
        // dialog.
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
        // The texts are applied as a group when any of title, pointsString, canString or
        // doublePointsString is non-empty; needPoint is not tested. Example: the no-argument
        // constructor leaves all four null, so the block is skipped and topText stays as laid out.
        // Passing only a title enters the block and sets null text on the other views.
        if (!(TextUtils.isEmpty(dialogTitle) && TextUtils.isEmpty(pointsString) && TextUtils.isEmpty(canString) && TextUtils.isEmpty(doublePointsString))) {
            mDialogTitleTextView.setText(dialogTitle);
            point.setText(needPoint);
            totalPoints.setText(pointsString);
            can.setText(canString);
            doublePoints.setText(doublePointsString);
            // Whenever custom texts are used, the hint under the button is fixed to the not_bad
            // string.
            mEnableDoubleTextView.setText(getResources().getString(R.string.not_bad));
            mPointStateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Close dismisses without calling the listener; only the doublePoints button reaches
        // confirm().
        if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
        }
        else if (v.getId() == R.id.doublePoints) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    @Override
    public void onFinish() {
        close.setVisibility(View.VISIBLE);
    }
}
