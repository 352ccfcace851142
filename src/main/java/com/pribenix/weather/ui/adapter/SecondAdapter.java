/*
 * Shows ParentEntity.ListBean items through SecondHolder, using the same add_item layout that
 * AddChildAdapter inflates.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.holder.SecondHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SecondAdapter extends DefaultAdapter<ParentEntity.ListBean> {

    public SecondAdapter(List<ParentEntity.ListBean> infos) {
        super(infos);
    }

    /**
     * Replaces the list by reference and redraws all rows.
     */
    public void setData(List<ParentEntity.ListBean> mInfos) {
        this.mInfos = mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ParentEntity.ListBean> getHolder(View v, int viewType) {
        return new SecondHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.add_item;
    }
}
