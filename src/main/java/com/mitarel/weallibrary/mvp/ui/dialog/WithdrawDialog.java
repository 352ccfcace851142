/*
 * Shows a withdrawal result or requirement message in a BaseDialog, with the title, body and
 * button texts picked in init() from whichever constructor fields were set. init() runs from
 * onActivityCreated. It binds the views, registers this dialog as the TimerListener, optionally
 * loads a native ad into the ad container, and then writes the texts. onFinish reveals the close
 * button. Close logs a BIManager click before it dismisses; confirm dismisses and then calls
 * IDialogActionListener.confirm. onDestroy clears any animation left on the confirm button.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.synovan.tiktok.ads.FAdsNative;
import com.synovan.tiktok.ads.FAdsNativeListener;
import com.synovan.tiktok.ads.FAdsNativeSize;
import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.TimerListener;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

/**
 * Withdrawal result or hint dialog. Explicit strings win; otherwise need > 0 selects the hint, and
 * success picks success or failure text.
 */
public class WithdrawDialog extends BaseDialog implements View.OnClickListener, TimerListener {

    private AppCompatButton confirm;
    private RelativeLayout ad;
    private AppCompatImageView close;
    private IDialogActionListener listener;
    private AppCompatTextView title, content;
    /**
     * Has no effect whenever need is positive, because that branch never reads it.
     */
    private boolean success;
    /**
     * Substituted as a decimal string into need_show_s when it is above 0; zero or a negative
     * value falls through to the success or failure texts.
     */
    private int need;
    /**
     * If any one of these is non-empty, all three are written as given, so unset ones become blank
     * text.
     */
    private String titleString, contentString, confirmString;

    /**
     * With no arguments need is 0 and success is false, so the failure texts are shown.
     */
    public WithdrawDialog() {

    }

    public WithdrawDialog(boolean success) {
        this.success = success;
    }

    public WithdrawDialog(boolean success, IDialogActionListener listener) {
        this.listener = listener;
        this.success = success;
    }

    /**
     * success stays false here, which only matters if need is 0 or less.
     */
    public WithdrawDialog(int need, IDialogActionListener listener) {
        this.listener = listener;
        this.need = need;
    }

    public WithdrawDialog(String title, String content, String confirm, IDialogActionListener listener) {
        this.titleString = title;
        this.contentString = content;
        this.confirmString = confirm;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View view = getView();
        if(null != view){
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            confirm = view.findViewById(R.id.confirm);
            ad = view.findViewById(R.id.ad);
            // timer is declared in BaseDialog; it is bound here together with this dialog's own
            // views.
            timer = view.findViewById(R.id.timer);
            close = view.findViewById(R.id.close);
            view.findViewById(R.id.close)
                    .setOnClickListener(this);
            view.findViewById(R.id.confirm)
                    .setOnClickListener(this);
            // Routes the base class's timer callback to this dialog's onFinish.
            setListener(this);
        }
        String nativeId = SPUtils.getString("NATIVE_ID");
        // The ad is requested only with a stored non-empty NATIVE_ID; ready and failure both lead
        // to startTimer().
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
        if (TextUtils.isEmpty(titleString)
                && TextUtils.isEmpty(contentString)
                && TextUtils.isEmpty(confirmString)){
            // Example: need 3 puts "3" into need_show_s for the button, while the title and body
            // use fixed tips and withdraw_only strings.
            if (need > 0){
                title.setText(getResources().getString(R.string.tips));
                confirm.setText(String.format(getResources().getString(R.string.need_show_s), String.valueOf(need)));
                content.setText(getResources().getString(R.string.withdraw_only));
            }else {
                title.setText(getResources().getString(success ? R.string.withdraw_success : R.string.withdraw_fail));
                confirm.setText(getResources().getString(success ? R.string.know : R.string.contact_customer));
                content.setText(getResources().getString(success ? R.string.get_more_point : R.string.withdraw_maintain));

                // Only the success variant starts the scale animation on confirm; onDestroy clears
                // it.
                if(success)
                    confirm.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_btn));
            }
       }else {
            // Explicit strings are used even if only one of the three was supplied.
            title.setText(titleString);
            confirm.setText(confirmString);
            content.setText(contentString);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close){
            // Logs the tap under page "withdrawmoney" and event "videoclose" before dismissing;
            // the confirm path sends no such event.
            BIManager.getInstance().pagerClick("withdrawmoney", "videoclose");
            dismissAllowingStateLoss();
        }else if (v.getId() == R.id.confirm){
            // Dismisses before calling confirm, so the listener runs after the dismiss has been
            // requested and must not depend on this dialog's views.
            dismissAllowingStateLoss();
            if (null != listener){
                listener.confirm();
            }
        }
    }

    @Override
    public void onFinish() {
        // Called through TimerListener; until then close keeps its layout visibility.
        close.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Stops the scale animation started for the success case before the base teardown runs.
        if (null != confirm.getAnimation()){
            confirm.clearAnimation();
        }
        super.onDestroy();
    }
}
