package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.CoinsItemHolder;

import java.util.List;

/**
 * The withdraw amounts to pick from, in coins_item cells.
 */
public class CoinsAdapter extends DefaultAdapter<TaskEntity> {

    public CoinsAdapter(List<TaskEntity> infos) {
        super(infos);
    }

    /**
     * Single selection: every flag is cleared and the one at position set. A position past the
     * end of the list (e.g. 0 of an empty list) changes nothing.
     */
    public void setSelect(int position) {
        // The flags live on the TaskEntity objects in the list, so they survive a rebind.
        if (mInfos.size() > position) {
            for (TaskEntity entity : mInfos) {
                entity.setSelect(false);
            }
            mInfos.get(position).setSelect(true);
            // Every row is redrawn because both the old and the new selected row change.
            notifyDataSetChanged();
        }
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
