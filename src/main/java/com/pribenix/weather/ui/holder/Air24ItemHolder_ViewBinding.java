/*
 * Assigns Air24ItemHolder's name, dayCondition and content fields from the item view by id, and
 * each lookup fails if its view is missing or has the wrong type. unbind nulls all three fields
 * and refuses to run twice.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.DayCondition;

public class Air24ItemHolder_ViewBinding implements Unbinder {
    private Air24ItemHolder target;

    public Air24ItemHolder_ViewBinding(Air24ItemHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // The field is named dayCondition, but the view id it is read from is todayCondition.
        target.dayCondition = Utils.findRequiredViewAsType(source, R.id.todayCondition, "field 'dayCondition'", DayCondition.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        Air24ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the null check above.
        this.target = null;

        target.name = null;
        target.dayCondition = null;
        target.content = null;
    }
}
