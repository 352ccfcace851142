/*
 * Red envelope popup with an animated hand image. A tap on the parent layout counts as accepting
 * and calls IDialogActionListener.confirm(), while the close view only dismisses. Both taps
 * request the dismissal and then log a BIManager page-click event under "withdrawmoney".
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class RedEnvelopeDialog extends BaseDialog implements View.OnClickListener {

    private AppCompatImageView hand;
    private IDialogActionListener listener;

    public RedEnvelopeDialog() {}

    public RedEnvelopeDialog(IDialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.red_envelope_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View view = getView();
        if (view != null) {
            hand = view.findViewById(R.id.hand);
            view.findViewById(R.id.close).setOnClickListener(this);
            // The whole parentLayout acts as the accept target, rather than a single button.
            view.findViewById(R.id.parentLayout).setOnClickListener(this);
        }
        // The translate animation starts once the views are bound and is cleared again in
        // onDestroy.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translate);
        hand.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
            BIManager.getInstance().pagerClick("withdrawmoney", "close01");
        } else if (v.getId() == R.id.parentLayout) {
            dismissAllowingStateLoss();
            BIManager.getInstance().pagerClick("withdrawmoney", "benefitstoast");
            // Null with the no-argument constructor, in which case accepting only closes and logs.
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the hand animation started in init; getAnimation() is null when none is attached.
        if (hand.getAnimation() != null) {
            hand.clearAnimation();
        }
    }
}
