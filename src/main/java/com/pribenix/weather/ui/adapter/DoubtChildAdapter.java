/*
 * Lists DoubtEntity.ChildEntity items in doubt_child rows bound by DoubtChildHolder.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.holder.DoubtChildHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DoubtChildAdapter extends DefaultAdapter<DoubtEntity.ChildEntity> {

    public DoubtChildAdapter(List<DoubtEntity.ChildEntity> infos) {
        super(infos);
    }

    /**
     * Swaps the backing list and redraws all rows.
     */
    public void setData(List<DoubtEntity.ChildEntity> mInfos){
        this.mInfos=mInfos;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<DoubtEntity.ChildEntity> getHolder(View v, int viewType) {
        // Each holder is given this adapter as well as its view, which ties every row to the
        // adapter that created it.
        return new DoubtChildHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.doubt_child;
    }
}
