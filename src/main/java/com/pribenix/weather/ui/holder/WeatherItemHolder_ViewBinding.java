/*
 * Assigns the image, content and imageLayout views found in the item view to a WeatherItemHolder's
 * fields. It throws if any required id is absent or holds another view type. unbind() reverses
 * this once, and a second call throws because the stored target is cleared before the fields are
 * nulled.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

public class WeatherItemHolder_ViewBinding implements Unbinder {
  private WeatherItemHolder target;

  public WeatherItemHolder_ViewBinding(WeatherItemHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeatherItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.content = null;
    target.imageLayout = null;
  }
}
