/*
 * Lists the ListBean children of one ParentEntity group in add_item rows. Each AddChildHolder is
 * handed the category string that was set together with the data.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.holder.AddChildHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AddChildAdapter extends DefaultAdapter<ParentEntity.ListBean>{

    /**
     * Given to every holder when it is created; it stays null until setData is called.
     */
    private String category;

    public AddChildAdapter(List<ParentEntity.ListBean> infos) {
        super(infos);
    }

    /**
     * Sets the category together with the list, so holders created during the redraw that follows
     * get the matching value.
     */
    public void setData(List<ParentEntity.ListBean> mInfos,String category){
        this.mInfos=mInfos;
        this.category=category;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ParentEntity.ListBean> getHolder(View v, int viewType) {
        return new AddChildHolder(v,category);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.add_item;
    }
}
