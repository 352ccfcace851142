/*
 * Shows Day15Entity days as date_item rows bound by DateItemHolder, with a single-selection flag
 * kept on the entities themselves.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.holder.DateItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DateAdapter extends DefaultAdapter<Day15Entity> {

    public DateAdapter(List<Day15Entity> infos) {
        super(infos);
    }

    /**
     * Clears every day's flag, then sets it on the given index and redraws all rows so the
     * previous selection is unmarked too. An index outside the list throws from get.
     */
    public void setSelectPosition(int position){
        for (Day15Entity entity : mInfos) {
            entity.setSelect(false);
        }
        mInfos.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Day15Entity> getHolder(View v, int viewType) {
        return new DateItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.date_item;
    }
}
