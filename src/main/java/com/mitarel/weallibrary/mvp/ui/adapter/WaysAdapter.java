package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.WaysEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.WaysItemHolder;

import java.util.List;

/**
 * The withdraw ways to pick from, in ways_item cells.
 */
public class WaysAdapter extends DefaultAdapter<WaysEntity> {

    public WaysAdapter(List<WaysEntity> infos) {
        super(infos);
    }

    /**
     * Single selection: every flag is cleared and the one at position set. A position past the
     * end of the list (e.g. 0 of an empty list) changes nothing.
     */
    public void setSelect(int position) {
        // The flags live on the WaysEntity objects in the list, so they survive a rebind.
        if (mInfos.size() > position) {
            for (WaysEntity entity : mInfos) {
                entity.setSelect(false);
            }
            mInfos.get(position).setSelect(true);
            // Every row is redrawn because both the old and the new selected row change.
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
