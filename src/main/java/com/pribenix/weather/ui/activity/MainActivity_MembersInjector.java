package com.pribenix.weather.ui.activity;

import com.pribenix.weather.ui.adapter.MainPagerAdapter;

/**
 * Written by hand in the shape of Dagger's output for MainActivity's injected field.
 */
public final class MainActivity_MembersInjector {

  /**
   * Holds only static members and is never instantiated.
   */
  private MainActivity_MembersInjector() {
  }

  /**
   * Sets the field directly, so pagerAdapter must not become private.
   */
  public static void injectPagerAdapter(MainActivity instance, MainPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
