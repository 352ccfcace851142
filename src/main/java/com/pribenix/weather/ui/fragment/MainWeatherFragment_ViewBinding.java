/*
 * Binds MainWeatherFragment's views from an inflated layout and routes clicks on take, addLayout,
 * setting and add to its onClick. The constructor looks up each required view, writes it into the
 * fragment's fields, and keeps the clickable views so that unbind can clear their listeners.
 * unbind then nulls the fragment's fields and may run only once.
 */
package com.pribenix.weather.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.IndicatorMain;

public class MainWeatherFragment_ViewBinding implements Unbinder {
  private MainWeatherFragment target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131297570;

  private View view2131296342;

  private View view2131297483;

  private View view2131296341;

  @UiThread
  public MainWeatherFragment_ViewBinding(final MainWeatherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and names the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", AppCompatTextView.class);
    // take is both a field and a click source, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.take, "field 'take' and method 'onClick'");
    target.take = Utils.castView(view, R.id.take, "field 'take'", AppCompatImageView.class);
    view2131297570 = view;
    // DebouncingOnClickListener forwards to onClick but drops repeated clicks that arrive too
    // close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicatorMain = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorMain'", IndicatorMain.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", AppCompatImageView.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mask'", AppCompatImageView.class);
    // addLayout has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.addLayout, "method 'onClick'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWeatherFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.location = null;
    target.take = null;
    target.indicatorMain = null;
    target.bgView = null;
    target.mask = null;

    // Clearing the listeners releases the anonymous listeners, which hold the fragment.
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
