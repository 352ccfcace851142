/*
 * Binds the question and answer text views into a DoubtChildHolder and routes taps on the
 * childLayout container to childClick. unbind reverses both steps: it clears the two fields and
 * detaches the listener, so the view no longer refers to the holder.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class DoubtChildHolder_ViewBinding implements Unbinder {
  private DoubtChildHolder target;

  private View childLayoutView;

  public DoubtChildHolder_ViewBinding(final DoubtChildHolder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", AppCompatTextView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", AppCompatTextView.class);
    // childLayout is looked up only for its click handler and is not stored on the holder. It is
    // kept here so unbind can remove the listener.
    childLayoutView = Utils.findRequiredView(source, R.id.childLayout, "method 'childClick'");
    // The debouncing listener drops extra taps that arrive before it re-enables, so a quick double
    // tap does not toggle the answer twice.
    childLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childClick();
      }
    });
  }

  @Override
  public void unbind() {
    DoubtChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.ask = null;

    childLayoutView.setOnClickListener(null);
    childLayoutView = null;
  }
}
