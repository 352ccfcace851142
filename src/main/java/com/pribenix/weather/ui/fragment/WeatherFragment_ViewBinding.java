/*
 * Binds WeatherFragment's two layout views by id in the constructor and clears them in unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.pribenix.weather.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.ContentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ContentView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.swipeRefreshLayout = null;
  }
}
