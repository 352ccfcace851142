/*
 * Binds the title, content and icon views of a LifeItemHolder and clears them in unbind. Each
 * required lookup fails at bind time if its id is absent from the row layout, rather than later in
 * setData.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class LifeItemHolder_ViewBinding implements Unbinder {
  private LifeItemHolder target;

  public LifeItemHolder_ViewBinding(LifeItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    // Must be an AppCompatImageView, because setData calls setImageResource on it.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LifeItemHolder target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.icon = null;
  }
}
