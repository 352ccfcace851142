/*
 * Shows one day's air-quality entry: a display date, a date description, the AQI and a
 * DayCondition badge mapped from the level by Condition.getCondition. Compared with the hourly
 * holder it has an extra date line. It keeps no state beyond the views.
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

public class Air5ItemHolder extends BaseHolder<AirQualityEntity> {
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.todayCondition)
    DayCondition dayCondition;
    @BindView(R.id.content)
    AppCompatTextView content;

    public Air5ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AirQualityEntity data, int position) {
        // name shows the display form of the date, and the date view shows its description; the
        // field names do not match those roles.
        name.setText(data.getDateDisplay());
        date.setText(data.getDateDescribe());
        content.setText(data.getAqi());
        dayCondition.setCondition(Condition.getCondition(data.getLevel()));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.date = null;
        this.content = null;
        this.dayCondition = null;
    }
}
