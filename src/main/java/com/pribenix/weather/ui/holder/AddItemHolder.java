/*
 * Binds one category section of the add-city list: a title plus a nested three-column grid of city
 * chips. The constructor builds the grid once with an empty AddChildAdapter. Each setData call
 * refills that same adapter with the section's list and category.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddChildAdapter;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.GridSpacingItemDecoration;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddItemHolder extends BaseHolder<ParentEntity> {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.childListView)
    RecyclerView childListView;

    private AppComponent mAppComponent;
    /**
     * One adapter per holder, reused across rebinds; setData replaces its contents instead of
     * creating a new adapter.
     */
    AddChildAdapter adapter;

    public AddItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.adapter = new AddChildAdapter(new ArrayList<ParentEntity.ListBean>());
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
        // childListView is used right after super(itemView), so it must already be bound when the
        // superclass constructor returns.
        this.childListView.setLayoutManager(layoutManager);
        childListView.setAdapter(adapter);
        // The span count of 3 matches the GridLayoutManager above, and the 14dp gap is converted
        // to pixels for the current screen.
        this.childListView.addItemDecoration(new GridSpacingItemDecoration(3,
                AutoSizeUtils.dp2px(mAppComponent.application(), 14), true));
    }

    @Override
    public void setData(ParentEntity data, int position) {
        title.setText(data.getCategory());
        // The category goes along with the list so that each child chip can tell which section it
        // belongs to.
        adapter.setData(data.getList(), data.getCategory());
    }

    @Override
    protected void onRelease() {
        this.title = null;
        this.childListView = null;
        this.mAppComponent = null;
        this.adapter = null;
    }
}
