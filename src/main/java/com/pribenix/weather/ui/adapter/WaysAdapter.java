/*
 * Lists WaysEntity items as ways_item rows and marks one entry as selected on the entities.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.WaysEntity;
import com.pribenix.weather.ui.holder.WaysItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class WaysAdapter extends DefaultAdapter<WaysEntity> {

    public WaysAdapter(List<WaysEntity> infos) {
        super(infos);
    }

    /**
     * An index at or past the end is ignored and nothing changes; otherwise every flag is cleared
     * and only the chosen one is set. For example, with two items, setSelect(2) does nothing and
     * setSelect(1) selects the second.
     */
    public void setSelect(int position){
        if (mInfos.size()>position){
            for (WaysEntity entity : mInfos) {
                entity.setSelect(false);
            }
            mInfos.get(position).setSelect(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder<WaysEntity> getHolder(View v, int viewType) {
        return new WaysItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ways_item;
    }
}
