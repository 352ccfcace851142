/*
 * Lists TaskEntity items as coins_item rows and marks one of them as selected.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.TaskEntity;
import com.pribenix.weather.ui.holder.CoinsItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CoinsAdapter extends DefaultAdapter<TaskEntity> {
    public CoinsAdapter(List<TaskEntity> infos) {
        super(infos);
    }

    /**
     * Clears the flag on every entity first, so only one stays selected. For example, with three
     * items, setSelect(2) leaves only the last one true. The position is not range-checked here,
     * so it must be a valid index.
     */
    public void setSelect(int position){
        for (TaskEntity entity : mInfos) {
            entity.setSelect(false);
        }
        mInfos.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<TaskEntity> getHolder(View v, int viewType) {
        return new CoinsItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.coins_item;
    }
}
