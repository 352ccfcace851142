/*
 * Wires the three views of a date row into a DateItemHolder's fields when constructed, and clears
 * them again in unbind. Every lookup runs against the same source view, so each id must exist in
 * the inflated row layout.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class DateItemHolder_ViewBinding implements Unbinder {
  private DateItemHolder target;

  /**
   * Each id is looked up under source and cast to the field's type. Butter Knife's required
   * lookups throw if an id is missing or the view has another type, so the layout must keep name,
   * date and item.
   */
  public DateItemHolder_ViewBinding(DateItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DateItemHolder target = this.target;
    // unbind works once: the first call nulls target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.itemLayout = null;
  }
}
