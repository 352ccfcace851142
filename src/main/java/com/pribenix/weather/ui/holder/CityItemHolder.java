/*
 * Renders one saved-city card: the name, current temperature, an air-quality badge, a weather icon
 * and a location marker. Every value comes from the entity's area and today objects, so setData
 * needs getArea, getToday and today's weather and air quality all to be non-null. The holder keeps
 * its own itemView reference to supply a context for the icon lookup and the tint colour.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.di.enums.Condition;
import com.pribenix.weather.ui.widget.DayCondition;
import com.jess.arms.base.BaseHolder;

public class CityItemHolder extends BaseHolder<PreferenceCitiesEntity> {

    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.tempCity)
    AppCompatTextView tempCity;
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.location)
    AppCompatImageView location;
    @BindView(R.id.todayCondition)
    DayCondition dayCondition;

    /**
     * Kept so that setData can resolve resources; onRelease clears it along with the views.
     */
    private View itemView;

    public CityItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void setData(PreferenceCitiesEntity data, int position) {
        name.setText(data.getArea().getName());
        // A degree sign is appended, so a current temperature of 23 is shown as 23°.
        tempCity.setText(data.getToday().getWeather().getCurrentTemperature() + "°");
        dayCondition.setCondition(Condition.getCondition(data.getToday().getAirQuality().getLevel()));
        // Utils.getWeatherPicture turns the day weather id into a drawable resource, which is set
        // as the background rather than the image source.
        icon.setBackgroundResource(Utils.getWeatherPicture(data.getToday().getWeather().getDayWeatherId(), itemView.getContext()));
        // Unlike CityEditHolder, the marker follows the area's isLocal flag, not the row position.
        location.setVisibility(data.getArea().isLocal() ? View.VISIBLE : View.GONE);
        location.setColorFilter(ContextCompat.getColor(
                itemView.getContext(), R.color.d3992E8));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.tempCity = null;
        this.icon = null;
        this.location = null;
        this.dayCondition = null;
        this.itemView = null;
    }
}
