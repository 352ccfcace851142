/*
 * Binds the single name text view into a SearchItemHolder and nulls it on unbind. There are no
 * listeners to detach.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class SearchItemHolder_ViewBinding implements Unbinder {
  private SearchItemHolder target;

  public SearchItemHolder_ViewBinding(SearchItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchItemHolder target = this.target;
    // unbind may run only once; the nulled target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
