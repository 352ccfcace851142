/*
 * Finds the five views CityItemHolder draws into (name, todayCondition, location, icon and
 * tempCity) and assigns each to the holder with a type check. unbind clears them and throws if it
 * is called again. No listeners are attached, so nothing needs detaching.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.DayCondition;

public class CityItemHolder_ViewBinding implements Unbinder {
    private CityItemHolder target;

    public CityItemHolder_ViewBinding(CityItemHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // The id todayCondition fills the field dayCondition, which setData uses for the
        // air-quality badge.
        target.dayCondition = Utils.findRequiredViewAsType(source, R.id.todayCondition, "field 'dayCondition'", DayCondition.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", AppCompatImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.tempCity = Utils.findRequiredViewAsType(source, R.id.tempCity, "field 'tempCity'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CityItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind fails at the check
        // above.
        this.target = null;

        target.name = null;
        target.dayCondition = null;
        target.location = null;
        target.icon = null;
        target.tempCity = null;
    }
}
