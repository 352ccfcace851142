/*
 * Shows search results as search_item rows, taking the ListBean items from the second ParentEntity
 * group of the list passed to setData.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.holder.SearchItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends DefaultAdapter<ParentEntity.ListBean> {

    /**
     * The argument is not used; the adapter starts with an empty list.
     */
    public SearchAdapter(List<ParentEntity> infos) {
        super(new ArrayList<>());
    }

    public void setData(List<ParentEntity> list){
        // Index 1 is read directly, so the list must hold at least two groups or get throws.
        this.mInfos=list.get(1).getList();
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<ParentEntity.ListBean> getHolder(View v, int viewType) {
        return new SearchItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.search_item;
    }
}
