package com.pribenix.weather.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.widget.MyWebView;

/**
 * ButterKnife binding for WebActivity. It fills title and webView and routes the toolbar back
 * button to onBack.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backView;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    backView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBack'");
    // A debouncing listener drops taps that arrive before the previous click has finished
    // dispatching, so a double tap calls onBack once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is cleared below, so a second unbind throws here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    // Dropping the listener stops the button from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
