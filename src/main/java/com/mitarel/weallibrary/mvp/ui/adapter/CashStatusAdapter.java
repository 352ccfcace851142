package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.TaskListBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.CashStatusItemHolder;

import java.util.List;

/**
 * The tasks of one cash tier, in cash_status_item rows.
 */
public class CashStatusAdapter extends DefaultAdapter<TaskListBean> {

    public CashStatusAdapter(List<TaskListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TaskListBean> getHolder(View v, int viewType) {
        // There is only one row type, so viewType is not looked at.
        return new CashStatusItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.cash_status_item;
    }
}
