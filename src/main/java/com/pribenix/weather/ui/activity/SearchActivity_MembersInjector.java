package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.SearchAdapter;

/**
 * Written by hand in the shape of Dagger's output for SearchActivity's injected fields.
 */
public final class SearchActivity_MembersInjector {

  /**
   * Holds only static members and is never instantiated.
   */
  private SearchActivity_MembersInjector() {
  }

  /**
   * These set the fields directly, so layoutManager and adapter must stay visible to this package.
   */
  public static void injectLayoutManager(SearchActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SearchActivity instance, SearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
