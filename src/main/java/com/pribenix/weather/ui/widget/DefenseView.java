/*
 * Builds a vertical list with one inflated alarming_item row for each string given to setData.
 * Each row's name text shows the string.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pribenix.weather.R;

import java.util.List;

/**
 * <p>预警</p>
 * LinearLayout内固定添加View的布局
 */
public class DefenseView extends LinearLayout {

    private View view;
    private LinearLayout linearLayout;

    public DefenseView(Context context) {
        this(context, null);
    }

    public DefenseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefenseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View addItem(String item) {
        View v = inflate(getContext(), R.layout.alarming_item, null);
        AppCompatTextView name = v.findViewById(R.id.name);
        // A null or empty item is shown as an empty string.
        name.setText(TextUtils.isEmpty(item) ? "" : item);
        return v;
    }


    public void setData(List<String> data) {
        // A null or empty list leaves the current rows in place. Otherwise all old rows are
        // removed before the new ones are added.
        if (data != null && data.size() > 0) {
            removeAllViews();
            for (int i =0; i <data.size();i++) {
                View view = addItem(data.get(i));
                addView(view);
            }
        }
    }

}
