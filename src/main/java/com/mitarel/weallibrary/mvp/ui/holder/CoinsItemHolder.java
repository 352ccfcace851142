/*
 * Binds one selectable points option, and the single TaskEntity.isSelect() flag switches the text
 * colours, the check mark and the border drawable together.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

public class CoinsItemHolder extends BaseHolder<TaskEntity> {
    private AppCompatTextView worth, point;
    private AppCompatImageView ok;
    private LinearLayout imageLayout;
    private View view;

    public CoinsItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        worth = itemView.findViewById(R.id.worth);
        point = itemView.findViewById(R.id.point);
        ok = itemView.findViewById(R.id.ok);
        imageLayout = itemView.findViewById(R.id.imageLayout);
    }

    @Override
    public void setData(TaskEntity data, int position) {
        worth.setText(data.getTaskName());
        // Selected items use reward_text for the name, unselected ones a grey, read through the
        // resources' single-argument getColor.
        worth.setTextColor(view.getContext().getResources().getColor(data.isSelect() ? R.color.reward_text : R.color.gray_666666));
        // Appends a fixed suffix to the points value, so 30 is shown as "30" followed by that
        // suffix.
        point.setText(data.getPoints()+"积分");
        point.setTextColor(view.getContext().getResources().getColor(data.isSelect() ? R.color.reward_text : R.color.gray_666666_60));
        // GONE rather than INVISIBLE, so unselected items do not keep space for the check mark.
        ok.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        imageLayout.setBackground(ContextCompat.getDrawable(view.getContext(), data.isSelect() ? R.drawable.border_coins_true : R.drawable.border_coins));
    }

    @Override
    protected void onRelease() {
        // Drops every view reference so the holder no longer points into the layout after release.
        this.worth = null;
        this.imageLayout = null;
        this.point = null;
        this.ok = null;
        this.view = null;
    }
}
