/*
 * Shows preferred cities in one of two modes: a normal list (city_item with CityItemHolder) or an
 * edit list (edit_item with CityEditHolder). The mode is one flag applied to every row, so
 * toggling it rebuilds all rows with the other layout.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.holder.CityEditHolder;
import com.pribenix.weather.ui.holder.CityItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CityAdapter extends DefaultAdapter<PreferenceCitiesEntity> {

    /**
     * False by default, so rows start in normal mode.
     */
    private boolean isEdit;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EDIT = 1;

    public CityAdapter(List<PreferenceCitiesEntity> infos) {
        super(infos);
    }

    public void setData(List<PreferenceCitiesEntity> mInfos){
        this.mInfos = mInfos;
        notifyDataSetChanged();
    }

    /**
     * For example, isEdit(true) makes getItemViewType return 1 for every position, and the full
     * redraw makes the list create edit_item rows bound by CityEditHolder.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isEdit ? TYPE_EDIT : TYPE_NORMAL;
    }

    @Override
    public BaseHolder<PreferenceCitiesEntity> getHolder(View v, int viewType) {
        // Any type other than 0 gets the edit holder; keep this branch in step with getLayoutId.
        return viewType==TYPE_NORMAL? new CityItemHolder(v) : new CityEditHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType==TYPE_NORMAL?R.layout.city_item: R.layout.edit_item;
    }
}
