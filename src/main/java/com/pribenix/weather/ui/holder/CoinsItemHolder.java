/*
 * Renders one reward option in a points list: the task name, its point count, a check mark and a
 * bordered background. Every visual property switches on the entity's isSelect flag. Moving the
 * highlight between items therefore means changing that flag and binding the items again.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.TaskEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class CoinsItemHolder extends BaseHolder<TaskEntity> {
    @BindView(R.id.worth)
    AppCompatTextView worth;
    @BindView(R.id.point)
    AppCompatTextView point;
    @BindView(R.id.ok)
    AppCompatImageView ok;
    @BindView(R.id.imageLayout)
    LinearLayout imageLayout;

    private AppComponent mAppComponent;

    public CoinsItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(TaskEntity data, int position) {
        worth.setText(data.getTaskName());
        // Selected items use reward_text for the name, and the others use gray_666666.
        worth.setTextColor(mAppComponent.application().getResources().getColor(
                data.isSelect() ? R.color.reward_text : R.color.gray_666666));
        // The text is the point number followed by a fixed suffix.
        point.setText(data.getPoints() + "积分");
        // Unselected points use gray_666666_60, a different colour from the unselected name.
        point.setTextColor(mAppComponent.application().getResources().getColor(
                data.isSelect() ? R.color.reward_text : R.color.gray_666666_60));
        // The check mark is GONE rather than INVISIBLE, so unselected items do not reserve space
        // for it.
        ok.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        imageLayout.setBackground(ContextCompat.getDrawable(mAppComponent.application(),
                data.isSelect() ? R.drawable.border_coins_true : R.drawable.border_coins));
    }

    @Override
    protected void onRelease() {
        this.worth = null;
        this.imageLayout = null;
        this.point = null;
        this.ok = null;
        this.mAppComponent = null;
    }
}
