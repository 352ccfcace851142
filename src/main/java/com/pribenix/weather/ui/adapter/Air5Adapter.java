/*
 * Binds AirQualityEntity items to air_5_item rows through Air5ItemHolder, so the same entity type
 * can also appear in a layout different from Air24Adapter's.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.ui.holder.Air5ItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class Air5Adapter extends DefaultAdapter<AirQualityEntity> {

    public Air5Adapter(List<AirQualityEntity> infos) {
        super(infos);
    }

    /**
     * Replaces the backing list by reference and calls notifyDataSetChanged, so no per-item change
     * animations run.
     */
    public void setData(List<AirQualityEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<AirQualityEntity> getHolder(View v, int viewType) {
        return new Air5ItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.air_5_item;
    }
}
