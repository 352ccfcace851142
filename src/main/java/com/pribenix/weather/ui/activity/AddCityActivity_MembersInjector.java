package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.AddAdapter;

/**
 * Written by hand in the shape of Dagger's output for AddCityActivity's injected fields.
 */
public final class AddCityActivity_MembersInjector {

  private AddCityActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so AddCityActivity.layoutManager must stay at least
   * package-visible.
   */
  public static void injectLayoutManager(AddCityActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Same rule as above for adapter; nothing here checks for null.
   */
  public static void injectAdapter(AddCityActivity instance, AddAdapter adapter) {
    instance.adapter = adapter;
  }
}
