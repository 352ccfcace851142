/*
 * Looks up the name, icon, ok and imageLayout views of a WaysItemHolder in its item view and
 * assigns them to the holder's fields, and unbind() nulls the same four fields. Each lookup is
 * required, so a layout that lacks one of these ids, or holds a different view type there, fails
 * with an exception naming the field.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class WaysItemHolder_ViewBinding implements Unbinder {
  private WaysItemHolder target;

  public WaysItemHolder_ViewBinding(WaysItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", AppCompatImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaysItemHolder target = this.target;
    // A second unbind() throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
    target.ok = null;
    target.imageLayout = null;
  }
}
