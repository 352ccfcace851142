/*
 * Binds one withdrawal tier row. The row's withdrawal status string goes through the Cash enum to
 * choose text, colours, background and icon. setData sorts the status into three groups:
 * COMPLETED, PROCESS or ACTIVE, and everything else. The icon for the last group also depends on
 * position. animShake then shakes the icon only for ACTIVE, and onRelease stops that animation and
 * drops the view references.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.enums.Cash;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawalListBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

public class CashItemHolder extends BaseHolder<WithdrawalListBean> {
    private AppCompatTextView content, des;
    private AppCompatImageView image;
    private View view;

    public CashItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        image = itemView.findViewById(R.id.image);
        content = itemView.findViewById(R.id.content);
        des = itemView.findViewById(R.id.des);
    }

    @Override
    public void setData(WithdrawalListBean data, int position) {
        // The status must be the exact name of a Cash constant, since Enum.valueOf throws
        // otherwise. COMPLETED shows withdrawn, PROCESS or ACTIVE show can_withdraw_s, and any
        // other status shows getRequirePoints() as a number.
        content.setText(Cash.valueOf(data.getWithdrawalStatus()) == Cash.COMPLETED
                ? view.getContext().getString(R.string.withdrawn)
                :(Cash.valueOf(data.getWithdrawalStatus()) == Cash.PROCESS || Cash.valueOf(data.getWithdrawalStatus()) == Cash.ACTIVE)
                ? view.getContext().getString(R.string.can_withdraw_s)
                :String.valueOf(data.getRequirePoints()));
        des.setText(data.getLabel());
        des.setTextColor(ContextCompat.getColor(view.getContext(), Cash.valueOf(data.getWithdrawalStatus()) == Cash.COMPLETED
                ?R.color.black_333333:R.color.white));
        // Position only matters for statuses outside the three named ones; for example, a PENDING
        // row at position 4 gets icon_last and at position 2 gets icon_normal.
        image.setImageResource(Cash.valueOf(data.getWithdrawalStatus()) == Cash.COMPLETED
                ? R.drawable.icon_received:(Cash.valueOf(data.getWithdrawalStatus()) == Cash.PROCESS
                || Cash.valueOf(data.getWithdrawalStatus()) == Cash.ACTIVE)
                ? R.drawable.icon_can : (position > 3)
                ? R.drawable.icon_last : R.drawable.icon_normal);
        content.setBackgroundResource((Cash.valueOf(data.getWithdrawalStatus()) == Cash.PROCESS
                || Cash.valueOf(data.getWithdrawalStatus()) == Cash.ACTIVE)
                ? R.drawable.shape_weal_true : (Cash.valueOf(data.getWithdrawalStatus()) == Cash.COMPLETED
                ? R.drawable.shape_weal_false : R.drawable.shape_weal_normal));
        // White text for PROCESS, ACTIVE and COMPLETED alike, and the sign colour for everything
        // else.
        content.setTextColor(ContextCompat.getColor(view.getContext(), ((Cash.valueOf(data.getWithdrawalStatus()) == Cash.PROCESS
                || Cash.valueOf(data.getWithdrawalStatus()) == Cash.ACTIVE) ||(Cash.valueOf(data.getWithdrawalStatus()) == Cash.COMPLETED))
                ?R.color.white:R.color.sign));
        animShake(data);
    }

    private void animShake(WithdrawalListBean data){
        // Returns once onRelease has nulled image.
        if (image == null) return;
        // ACTIVE rows restart the shake on every bind; any other status clears an animation a
        // recycled row may still carry.
        if (Cash.valueOf(data.getWithdrawalStatus()) == Cash.ACTIVE)
            image.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
        else
            if (null != image.getAnimation())
                image.clearAnimation();
    }

    @Override
    protected void onRelease() {
        // Stops the shake before image is nulled; des is not cleared here.
        if (null != image && null != image.getAnimation())
            image.clearAnimation();
        this.content = null;
        this.image = null;
        this.view = null;
    }
}
