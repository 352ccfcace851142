package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawalListBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.CashItemHolder;

import java.util.List;

/**
 * The withdrawal tiers of the benefits page, in cash_item rows.
 */
public class CashAdapter extends DefaultAdapter<WithdrawalListBean> {

    public CashAdapter(List<WithdrawalListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WithdrawalListBean> getHolder(View v, int viewType) {
        // There is only one row type, so viewType is not looked at.
        return new CashItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.cash_item;
    }
}
