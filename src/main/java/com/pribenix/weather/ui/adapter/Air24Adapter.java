/*
 * Binds AirQualityEntity items to air_24_item rows through Air24ItemHolder. It uses a single view
 * type, so every row shares the same layout and holder class.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.ui.holder.Air24ItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class Air24Adapter extends DefaultAdapter<AirQualityEntity> {

    public Air24Adapter(List<AirQualityEntity> infos) {
        super(infos);
    }

    /**
     * Swaps in a new list and redraws all rows; the caller's list becomes the adapter's own
     * backing list.
     */
    public void setData(List<AirQualityEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<AirQualityEntity> getHolder(View v, int viewType) {
        return new Air24ItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.air_24_item;
    }
}
