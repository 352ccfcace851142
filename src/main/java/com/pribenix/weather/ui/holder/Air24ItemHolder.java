/*
 * Shows one hourly air-quality entry: an hour label, the AQI text and a DayCondition badge. The
 * badge is picked from the entry's level by Condition.getCondition. The holder keeps no state
 * besides its bound views, which onRelease clears.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.ui.di.enums.Condition;
import com.pribenix.weather.ui.widget.DayCondition;
import com.jess.arms.base.BaseHolder;

public class Air24ItemHolder extends BaseHolder<AirQualityEntity> {
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.todayCondition)
    DayCondition dayCondition;
    @BindView(R.id.content)
    AppCompatTextView content;

    public Air24ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AirQualityEntity data, int position) {
        // The label is the hour value followed by ":00", so an hour of 14 is shown as 14:00.
        name.setText(data.getHour() + ":00");
        content.setText(data.getAqi());
        // The badge depends only on the level, not on the AQI number shown beside it.
        dayCondition.setCondition(Condition.getCondition(data.getLevel()));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.content = null;
        this.dayCondition = null;
    }
}
