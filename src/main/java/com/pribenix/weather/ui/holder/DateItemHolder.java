/*
 * Renders one day tab of a day strip: a day description and a date. The selected day is drawn on
 * circle_details with white text, and the others have no background and white_80 text. Selection
 * comes only from the entity's isSelect flag, so a change to that flag shows only when setData
 * runs again.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.Day15Entity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class DateItemHolder extends BaseHolder<Day15Entity> {

    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.item)
    LinearLayout itemLayout;

    private AppComponent mAppComponent;

    public DateItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Day15Entity data, int position) {
        // name shows the day description and date shows the date string.
        name.setText(data.getDateDescribe());
        date.setText(data.getDate());
        // Passing null clears a circle left over from an earlier binding of this recycled view.
        itemLayout.setBackground(data.isSelect() ? ContextCompat.getDrawable(mAppComponent.application(),
                R.drawable.circle_details) : null);
        // Both text views follow the same rule, so they always change colour together.
        name.setTextColor(data.isSelect() ? ContextCompat.getColor(mAppComponent.application(),
                R.color.white) : ContextCompat.getColor(mAppComponent.application(),
                R.color.white_80));
        date.setTextColor(data.isSelect() ? ContextCompat.getColor(mAppComponent.application(),
                R.color.white) : ContextCompat.getColor(mAppComponent.application(),
                R.color.white_80));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.date = null;
        this.itemLayout = null;
        this.mAppComponent = null;
    }
}
