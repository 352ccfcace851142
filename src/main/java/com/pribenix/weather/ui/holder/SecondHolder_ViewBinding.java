/*
 * Binds the name text view of a SecondHolder and makes that same view the click target for
 * clickItem. The view is found once, cast for the field, and kept in nameView so unbind can remove
 * the listener.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class SecondHolder_ViewBinding implements Unbinder {
  private SecondHolder target;

  private View nameView;

  public SecondHolder_ViewBinding(final SecondHolder target, View source) {
    this.target = target;

    nameView = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'clickItem'");
    // Reuses the view found above and checks that it is an AppCompatTextView before assigning it
    // to the field.
    target.name = Utils.castView(nameView, R.id.name, "field 'name'", AppCompatTextView.class);
    // Debouncing drops rapid repeat taps before they reach clickItem, which also runs its own
    // isFastClick check.
    nameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  public void unbind() {
    SecondHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    nameView.setOnClickListener(null);
    nameView = null;
  }
}
