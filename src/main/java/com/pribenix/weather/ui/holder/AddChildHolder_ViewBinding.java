/*
 * Connects AddChildHolder to its layout. The constructor finds the name view, stores it in the
 * holder and sends its clicks to clickItem. unbind reverses both and can run only once per
 * binding.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class AddChildHolder_ViewBinding implements Unbinder {
    private AddChildHolder target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View nameClickView;

    public AddChildHolder_ViewBinding(final AddChildHolder target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first because the same view serves as the field and as the click source;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'clickItem'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", AppCompatTextView.class);
        nameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickItem();
            }
        });
    }

    @Override
    public void unbind() {
        AddChildHolder target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;

        nameClickView.setOnClickListener(null);
        nameClickView = null;
    }
}
