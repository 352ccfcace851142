/*
 * Builds a horizontal bar of three fixed tabs from the data array, with the first tab shown as
 * selected. A click only remembers the tapped tab and reports its id and index to the listener.
 * The checked and selected looks change only through setSelect. By default the listener is the
 * hosting Context, so that Context must implement OnTabItemSelectListener or construction throws a
 * ClassCastException.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pribenix.weather.R;
import com.pribenix.weather.app.OnTabItemSelectListener;
import com.pribenix.weather.model.entity.Tab;

public class MainTabView extends LinearLayout implements View.OnClickListener{

    private Tab[] data = new Tab[]{new Tab(R.drawable.tab_weather, R.string.weather),new Tab(R.drawable.tab_air, R.string.air_quality),new Tab(R.drawable.tab_my, R.string.my)};

    private OnTabItemSelectListener listener;

    /**
     * The tab counted as current; a click on it is ignored.
     */
    private View clickView;

    private void init() {
        for (int i = 0; i < data.length; i++) {
            View view = new MainTabItemView(getContext(),data[i]);
            addView(view);
            view.setOnClickListener(this);
        }

        clickView = getChildAt(0);
        ((MainTabItemView) clickView).setChecked(true);
        ((MainTabItemView) clickView).setNameSelected(true);
        listener = (OnTabItemSelectListener) getContext();
    }

    /**
     * Moves the current marker back to the first tab without changing which tab looks checked.
     */
    public void firstClickView(){
        clickView = getChildAt(0);
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener){
        listener = onTabItemSelectListener;
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onClick(View view) {
        if (clickView == view){
            return;
        }
        clickView = view;
        // Stays 0 if the clicked view is not one of the children.
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)){
                position = i;
            }
        }
        if (listener != null){
            listener.onTabItemSelectListener(view.getId(),position);
        }
    }

    public void setSelect(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            MainTabItemView view = (MainTabItemView) getChildAt(i);
            view.setChecked(position == i);
            view.setNameSelected(position == i);
        }
        // An index outside the tab range leaves clickView null, so the next click on any tab is
        // reported.
        clickView = getChildAt(position);
    }

}
