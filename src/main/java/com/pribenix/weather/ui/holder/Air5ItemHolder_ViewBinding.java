/*
 * Looks up the name, date, todayCondition and content views and assigns each to Air5ItemHolder's
 * matching field, with a type check. unbind nulls all four fields. A second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.DayCondition;

public class Air5ItemHolder_ViewBinding implements Unbinder {
    private Air5ItemHolder target;

    public Air5ItemHolder_ViewBinding(Air5ItemHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        // The view id todayCondition is bound to the field dayCondition.
        target.dayCondition = Utils.findRequiredViewAsType(source, R.id.todayCondition, "field 'dayCondition'", DayCondition.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        Air5ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.date = null;
        target.dayCondition = null;
        target.content = null;
    }
}
