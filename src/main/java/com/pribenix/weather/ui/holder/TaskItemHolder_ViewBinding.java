/*
 * Binds the name, point, content and btn views of a TaskItemHolder from its item view and sends
 * clicks on btn to the holder's btn() method. The constructor fills the holder's fields. unbind()
 * clears those fields and detaches the click listener, and it may run only once per binding.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class TaskItemHolder_ViewBinding implements Unbinder {
  private TaskItemHolder target;

  /**
   * Kept so unbind() can remove the click listener from the same view that received it.
   */
  private View btnView;

  public TaskItemHolder_ViewBinding(final TaskItemHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'btn'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", AppCompatTextView.class);
    btnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick, so target.btn() is
    // not run once for every tap in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
  }

  @Override
  public void unbind() {
    TaskItemHolder target = this.target;
    // Because target is nulled just below, a second unbind() on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.point = null;
    target.content = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
