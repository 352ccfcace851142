/*
 * Binds the title text and the nested list of a DoubtItemHolder from its row view, and clears both
 * on unbind. No click listeners are set, so unbind only resets fields.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class DoubtItemHolder_ViewBinding implements Unbinder {
  private DoubtItemHolder target;

  public DoubtItemHolder_ViewBinding(DoubtItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The cast must match a RecyclerView in the layout, because the holder's constructor calls
    // RecyclerView methods on this field.
    target.childListView = Utils.findRequiredViewAsType(source, R.id.childListView, "field 'childListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoubtItemHolder target = this.target;
    // A second unbind throws here because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.childListView = null;
  }
}
