package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.DateAdapter;

/**
 * Written by hand in the shape of Dagger's output for DetailsActivity's injected fields.
 */
public final class DetailsActivity_MembersInjector {

  private DetailsActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so DetailsActivity.layoutManager must stay at least
   * package-visible.
   */
  public static void injectLayoutManager(DetailsActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(DetailsActivity instance, DateAdapter adapter) {
    instance.adapter = adapter;
  }
}
