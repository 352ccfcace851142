package com.pribenix.weather.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.DefenseView;

/**
 * Binds AlarmingActivity's seven views and its back button; every lookup is required, so a layout
 * lacking any of these ids fails when the binding is constructed.
 */
public class AlarmingActivity_ViewBinding implements Unbinder {
  private AlarmingActivity target;

  private View backView;

  public AlarmingActivity_ViewBinding(final AlarmingActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", AppCompatTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", AppCompatTextView.class);
    target.alarmingTitle = Utils.findRequiredViewAsType(source, R.id.alarmingTitle, "field 'alarmingTitle'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    target.defenseView = Utils.findRequiredViewAsType(source, R.id.defenseView, "field 'defenseView'", DefenseView.class);
    // Only the back button gets a listener; onBack finishes the page.
    backView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmingActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.level = null;
    target.alarmingTitle = null;
    target.time = null;
    target.content = null;
    target.defenseView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
