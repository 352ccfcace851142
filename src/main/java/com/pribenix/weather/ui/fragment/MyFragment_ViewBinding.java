package com.pribenix.weather.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitarel.weallibrary.mvp.widget.TaskListView;
import com.pribenix.weather.R;

/**
 * Ties MyFragment's fields and clicks to the views of its layout; unbind() can run only once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View pointsView;

  private View feedbackView;

  private View doubtView;

  private View newsView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or the view has another type, so a
    // layout change fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    // points is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.points, "field 'points' and method 'onClick'");
    target.points = Utils.castView(view, R.id.points, "field 'points'", AppCompatTextView.class);
    pointsView = view;
    // Debounced: a second click before the next main-loop turn is dropped, so a double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", AppCompatTextView.class);
    target.taskList = Utils.findRequiredViewAsType(source, R.id.taskList, "field 'taskList'", TaskListView.class);
    feedbackView = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    doubtView = Utils.findRequiredView(source, R.id.doubt, "method 'onClick'");
    doubtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    newsView = Utils.findRequiredView(source, R.id.news, "method 'onClick'");
    newsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.points = null;
    target.money = null;
    target.taskList = null;

    // The listeners are removed, so the views no longer reach the fragment through them.
    pointsView.setOnClickListener(null);
    pointsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    doubtView.setOnClickListener(null);
    doubtView = null;
    newsView.setOnClickListener(null);
    newsView = null;
  }
}
