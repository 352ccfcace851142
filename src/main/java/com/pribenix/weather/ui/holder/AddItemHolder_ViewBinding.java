/*
 * Fills AddItemHolder's title and childListView fields from the item view, checking each view's
 * type, and unbind clears them again. AddItemHolder's constructor calls methods on childListView
 * right after super(itemView), so this binding has to be applied during that super call.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class AddItemHolder_ViewBinding implements Unbinder {
    private AddItemHolder target;

    public AddItemHolder_ViewBinding(AddItemHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.childListView = Utils.findRequiredViewAsType(source, R.id.childListView, "field 'childListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddItemHolder target = this.target;
        // target is cleared on the first unbind, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.childListView = null;
    }
}
