/*
 * Shows a list of ParentEntity rows, each inflated from add_layout and bound by an AddItemHolder.
 * setData swaps the whole backing list and then redraws every row.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.holder.AddItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AddAdapter extends DefaultAdapter<ParentEntity> {

    public AddAdapter(List<ParentEntity> infos) {
        super(infos);
    }

    /**
     * Replaces the list reference instead of copying into it, so later changes to the caller's
     * list appear after the next redraw.
     */
    public void setData(List<ParentEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ParentEntity> getHolder(View v, int viewType) {
        return new AddItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.add_layout;
    }
}
