/*
 * Shows LifePointsBean entries in life_item rows through LifeItemHolder; setData replaces the list
 * and redraws.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.holder.LifeItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LifeAdapter extends DefaultAdapter<LifePointsBean> {

    public LifeAdapter(List<LifePointsBean> infos) {
        super(infos);
    }

    /**
     * The adapter keeps the caller's list itself, so if that list is changed later without a
     * notify call, the rows on screen stay stale.
     */
    public void setData(List<LifePointsBean> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<LifePointsBean> getHolder(View v, int viewType) {
        return new LifeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.life_item;
    }
}
