/*
 * Shows WeatherEntity items in weather_dialog_item rows bound by WeatherItemHolder.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.WeatherEntity;
import com.pribenix.weather.ui.holder.WeatherItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class WeatherAdapter extends DefaultAdapter<WeatherEntity> {

    public WeatherAdapter(List<WeatherEntity> infos) {
        super(infos);
    }

    /**
     * Takes over the caller's list and calls notifyDataSetChanged, so all rows rebind even when
     * only some entries differ.
     */
    public void setData(List<WeatherEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<WeatherEntity> getHolder(View v, int viewType) {
        return new WeatherItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_dialog_item;
    }
}
