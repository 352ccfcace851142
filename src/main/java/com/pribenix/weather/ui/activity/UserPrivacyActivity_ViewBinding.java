package com.pribenix.weather.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenix.weather.R;

/**
 * Binds the consent text and sends both agree and disagree to the one onClick, which tells them
 * apart by view id.
 */
public class UserPrivacyActivity_ViewBinding implements Unbinder {
  private UserPrivacyActivity target;

  private View agreeView;

  private View disagreeView;

  public UserPrivacyActivity_ViewBinding(final UserPrivacyActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    agreeView = Utils.findRequiredView(source, R.id.agree, "method 'onClick'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    agreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    disagreeView = Utils.findRequiredView(source, R.id.disagree, "method 'onClick'");
    disagreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyActivity target = this.target;
    // The target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}
