/*
 * Renders a titled group whose questions appear in a nested vertical RecyclerView. The constructor
 * builds one DoubtChildAdapter over an empty list for each holder and attaches it once. Each
 * setData only swaps that adapter's data for the group's list, so the nested list and its layout
 * manager are reused when the row is recycled.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtChildAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class DoubtItemHolder extends BaseHolder<DoubtEntity> {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.childListView)
    RecyclerView childListView;

    private AppComponent mAppComponent;
    DoubtChildAdapter adapter;

    public DoubtItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // Starts empty, and the group's real list arrives in setData.
        this.adapter = new DoubtChildAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // These constructor calls need childListView to be bound before the constructor body runs.
        childListView.setLayoutManager(manager);
        childListView.setAdapter(adapter);
    }

    @Override
    public void setData(DoubtEntity data, int position) {
        title.setText(data.getTitle());
        // Replaces the nested list wholesale. Each child's expanded flag travels inside its
        // entity, so it is kept across rebinds.
        adapter.setData(data.getList());
    }

    @Override
    protected void onRelease() {
        this.title = null;
        this.mAppComponent = null;
        this.childListView = null;
        this.adapter = null;
    }
}
