/*
 * Binds one row of the editable saved-cities list and reports taps on its delete icon. setData
 * keeps the entity so that delete can later post it on the default EventBus under the "delete"
 * tag. Any subscriber registered for that tag receives the entity.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class CityEditHolder extends BaseHolder<PreferenceCitiesEntity> {

    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.location)
    AppCompatImageView location;
    @BindView(R.id.delete)
    AppCompatImageView delete;

    private AppComponent mAppComponent;
    /**
     * The entity from the most recent setData call; delete posts exactly this object.
     */
    private PreferenceCitiesEntity data;

    public CityEditHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(PreferenceCitiesEntity data, int position) {
        this.data = data;
        name.setText(data.getArea().getName());
        // The location marker follows the row position, not the entity, so only the row at index 0
        // shows it.
        location.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The tint is reapplied on every bind, even when the marker is hidden.
        location.setColorFilter(ContextCompat.getColor(
                mAppComponent.application(), R.color.d3992E8));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.delete = null;
        this.location = null;
        this.mAppComponent = null;
    }

    @OnClick(R.id.delete)
    public void delete() {
        // The tag string must match the subscriber's tag exactly, or the post reaches no one.
        EventBus.getDefault().post(data, "delete");
    }
}
