package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.DoubtAdapter;

/**
 * Written by hand in the shape of Dagger's output for DoubtActivity's injected fields.
 */
public final class DoubtActivity_MembersInjector {

  private DoubtActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so DoubtActivity.layoutManager must stay at least package-visible.
   */
  public static void injectLayoutManager(DoubtActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(DoubtActivity instance, DoubtAdapter adapter) {
    instance.adapter = adapter;
  }
}
