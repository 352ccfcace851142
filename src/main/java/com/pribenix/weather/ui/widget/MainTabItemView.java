/*
 * One bottom-tab cell: it inflates main_tab_item_view into itself, puts the Tab's drawable on the
 * CheckBox as its button image and the Tab's name in the TextView, and starts unchecked and
 * unselected; MainTabView changes both states through setChecked and setNameSelected.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.Tab;

public class MainTabItemView extends LinearLayout{
    private CheckBox ico;
    private TextView name;

    public MainTabItemView(Context context, Tab model) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_tab_item_view,this);
        // Weight 1 gives every tab in a horizontal row an equal share of its width.
        setLayoutParams(new LinearLayout.LayoutParams(MarginLayoutParams.MATCH_PARENT,MarginLayoutParams.MATCH_PARENT,1));
        ico = view.findViewById(R.id.icon);
        name = view.findViewById(R.id.name);
        ico.setButtonDrawable(model.getDrawableID());
        ico.setChecked(false);
        name.setText(model.getName());
        name.setSelected(false);
    }

    public void setChecked(boolean isChecked) {
        ico.setChecked(isChecked);
    }

    public void setNameSelected(boolean selected) {
        name.setSelected(selected);
    }
}
