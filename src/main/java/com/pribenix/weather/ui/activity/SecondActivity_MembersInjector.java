package com.pribenix.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.ui.adapter.SecondAdapter;

/**
 * Written by hand in the shape of Dagger's output for SecondActivity's injected fields.
 */
public final class SecondActivity_MembersInjector {

  /**
   * Holds only static members and is never instantiated.
   */
  private SecondActivity_MembersInjector() {
  }

  /**
   * These set the fields directly, so layoutManager and adapter must stay visible to this package.
   */
  public static void injectLayoutManager(SecondActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SecondActivity instance, SecondAdapter adapter) {
    instance.adapter = adapter;
  }
}
