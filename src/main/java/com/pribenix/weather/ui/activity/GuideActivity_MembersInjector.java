package com.pribenix.weather.ui.activity;

import com.pribenix.weather.ui.adapter.GuideAdapter;

/**
 * Written by hand in the shape of Dagger's output for GuideActivity's injected field.
 */
public final class GuideActivity_MembersInjector {

  /**
   * Holds only static members and is never instantiated.
   */
  private GuideActivity_MembersInjector() {
  }

  /**
   * Sets the field directly, so adapter must not become private.
   */
  public static void injectAdapter(GuideActivity instance, GuideAdapter adapter) {
    instance.adapter = adapter;
  }
}
