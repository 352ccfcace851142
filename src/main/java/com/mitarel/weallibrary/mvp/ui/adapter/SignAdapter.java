package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.CheckinRecordsBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.SignItemHolder;

import java.util.List;

/**
 * The days of the 7-day check-in, in sign_item rows.
 */
public class SignAdapter extends DefaultAdapter<CheckinRecordsBean> {

    public SignAdapter(List<CheckinRecordsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CheckinRecordsBean> getHolder(View v, int viewType) {
        // There is only one row type, so viewType is not looked at.
        return new SignItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sign_item;
    }
}
