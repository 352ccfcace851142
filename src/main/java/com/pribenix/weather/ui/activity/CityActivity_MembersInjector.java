package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.CityAdapter;

/**
 * Written by hand in the shape of Dagger's output for CityActivity's injected fields.
 */
public final class CityActivity_MembersInjector {

  private CityActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so CityActivity.layoutManager must stay at least package-visible.
   */
  public static void injectLayoutManager(CityActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(CityActivity instance, CityAdapter adapter) {
    instance.adapter = adapter;
  }
}
