/*
 * Assigns CoinsItemHolder's worth, point, ok and imageLayout fields from the item view by id,
 * checking that each view has the expected type. unbind nulls all four fields and throws if the
 * binding has already been cleared.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class CoinsItemHolder_ViewBinding implements Unbinder {
    private CoinsItemHolder target;

    public CoinsItemHolder_ViewBinding(CoinsItemHolder target, View source) {
        this.target = target;

        target.worth = Utils.findRequiredViewAsType(source, R.id.worth, "field 'worth'", AppCompatTextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", AppCompatTextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", AppCompatImageView.class);
        // imageLayout must be a LinearLayout in the layout, or the type check here fails.
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoinsItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.worth = null;
        target.point = null;
        target.ok = null;
        target.imageLayout = null;
    }
}
