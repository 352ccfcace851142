/*
 * Binds one city chip in the add-city grid and decides what a tap on it does. setData stores the
 * entry and styles the chip by its preference flag. clickItem later reads that stored entry
 * together with the category given to the constructor. A tap on an already-preferred city only
 * shows a message on the running AddCityActivity. A tap in the category matched in clickItem, or
 * on a municipality, returns the city name as that activity's result and finishes it. Any other
 * tap opens SecondActivity with the entry's areas. setData must run before any click, because
 * clickItem dereferences data.
 */
package com.pribenix.weather.ui.holder;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.activity.AddCityActivity;
import com.pribenix.weather.ui.activity.SecondActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

public class AddChildHolder extends BaseHolder<ParentEntity.ListBean> {

    @BindView(R.id.name)
    AppCompatTextView name;

    /**
     * Taken from the item view's context; its application context is used to resolve colours and
     * strings.
     */
    private AppComponent mAppComponent;
    /**
     * The last entry passed to setData, which clickItem reads when the chip is tapped.
     */
    private ParentEntity.ListBean data;
    //主要区分是不是热门城市
    private String category;

    public AddChildHolder(View itemView, String category) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.category = category;
    }

    @Override
    public void setData(ParentEntity.ListBean data, int position) {
        this.data = data;
        name.setText(data.getName());
        // Preferred cities get shape_item with d3992E8 text and the others get shape_add_item with
        // grey text, so a rebind with a changed flag restyles the chip.
        name.setBackgroundResource(data.isPreference() ? R.drawable.shape_item : R.drawable.shape_add_item);
        name.setTextColor(ContextCompat.getColor(mAppComponent.application(), data.isPreference() ? R.color.d3992E8 : R.color.gray_666666));
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.data = null;
        this.mAppComponent = null;
    }

    @OnClick(R.id.name)
    public void clickItem() {
        // The click goes ahead only when Utils.isFastClick() returns true; otherwise the tap is
        // dropped.
        if (!Utils.isFastClick())
            return;
        // The activity is found through AppManager rather than through the view's context, and the
        // cast assumes the match is an AddCityActivity.
        AddCityActivity addCityActivity = (AddCityActivity) AppManager.getAppManager().findActivity(AddCityActivity.class);
        if (data.isPreference()) {
            addCityActivity.showMessage(mAppComponent.application().getResources().getString(R.string.is_preference));
            return;
        }
        //热门城市和直辖市直接返回选中的城市，其余进入下一级区县选择
        if ("热门城市".equals(category) || data.isMunicipality()) {
            Intent intent = new Intent();
            intent.putExtra("DATA", data.getName());
            // The caller of AddCityActivity receives result code ADD_CITY_TAG and the name in the
            // "DATA" extra.
            addCityActivity.setResult(Constants.ADD_CITY_TAG, intent);
            if (addCityActivity.getTaskId() != -1)
                intent.putExtra("TASK_ID", addCityActivity.getTaskId());
            addCityActivity.finish();
        } else {
            // Drills down one level, passing the chosen name and its area list to SecondActivity.
            SecondActivity.start(addCityActivity, data.getName(), data.getAreas());
        }
    }
}
