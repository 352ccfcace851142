/*
 * Attaches CityEditHolder's name, delete and location views. Clicks on the delete view are routed
 * to the holder's delete method through a DebouncingOnClickListener. deleteClickView is kept so
 * that unbind can detach that listener after nulling the holder's fields. unbind can run only
 * once.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class CityEditHolder_ViewBinding implements Unbinder {
    private CityEditHolder target;

    private View deleteClickView;

    public CityEditHolder_ViewBinding(final CityEditHolder target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        // Fetched untyped because this view is both a field and a click source; castView then
        // verifies that it is an AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", AppCompatImageView.class);
        deleteClickView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one burst of taps
        // posts a single delete.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CityEditHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.delete = null;
        target.location = null;

        // Removing the listener stops a tap after unbind from calling delete on a released holder.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
    }
}
