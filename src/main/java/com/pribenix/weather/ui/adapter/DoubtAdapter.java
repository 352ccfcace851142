/*
 * Lists DoubtEntity items in doubt_item rows bound by DoubtItemHolder; setData can replace the
 * list as a whole.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.holder.DoubtItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DoubtAdapter extends DefaultAdapter<DoubtEntity> {

    public DoubtAdapter(List<DoubtEntity> infos) {
        super(infos);
    }

    /**
     * Redraws every row after the swap, because the new list may differ from the old one in both
     * length and content.
     */
    public void setData(List<DoubtEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<DoubtEntity> getHolder(View v, int viewType) {
        return new DoubtItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.doubt_item;
    }
}
