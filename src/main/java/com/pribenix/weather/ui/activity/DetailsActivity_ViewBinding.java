package com.pribenix.weather.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.DayCondition;

/**
 * Binds ten views and the back button; each lookup is required, so a layout without one of these
 * ids fails when the binding is built.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  private View backView;

  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", AppCompatTextView.class);
    target.dateList = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'dateList'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", AppCompatTextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", AppCompatTextView.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.wind, "field 'wind'", AppCompatTextView.class);
    target.air = Utils.findRequiredViewAsType(source, R.id.air, "field 'air'", DayCondition.class);
    target.sunrise = Utils.findRequiredViewAsType(source, R.id.sunrise, "field 'sunrise'", AppCompatTextView.class);
    target.sunset = Utils.findRequiredViewAsType(source, R.id.sunset, "field 'sunset'", AppCompatTextView.class);
    // The layout id content is bound to the field named describe; renaming either side breaks the
    // binding.
    target.describe = Utils.findRequiredViewAsType(source, R.id.content, "field 'describe'", AppCompatTextView.class);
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
    DetailsActivity target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dateList = null;
    target.icon = null;
    target.temperature = null;
    target.condition = null;
    target.wind = null;
    target.air = null;
    target.sunrise = null;
    target.sunset = null;
    target.describe = null;

    // Removing the listener first stops the view from calling the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
