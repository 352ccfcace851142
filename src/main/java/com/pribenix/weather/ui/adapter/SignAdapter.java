/*
 * Lists CheckinRecordsBean records as sign_item rows bound by SignItemHolder. There is no setter,
 * so the rows come from the list given to the constructor, and any later change must be made to
 * that same list.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.CheckinRecordsBean;
import com.pribenix.weather.ui.holder.SignItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SignAdapter extends DefaultAdapter<CheckinRecordsBean> {
    public SignAdapter(List<CheckinRecordsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CheckinRecordsBean> getHolder(View v, int viewType) {
        return new SignItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sign_item;
    }
}
