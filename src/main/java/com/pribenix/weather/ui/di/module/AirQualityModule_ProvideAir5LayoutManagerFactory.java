/*
 * Dagger factory for the horizontal layout of the 5 list. It resolves the view, calls
 * AirQualityModule.provideAir5LayoutManager and exposes the result as RecyclerView.LayoutManager,
 * the key that separates it from the 24 layout binding.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.AirQualityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirQualityModule_ProvideAir5LayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AirQualityContract.View> viewProvider;

  public AirQualityModule_ProvideAir5LayoutManagerFactory(
      Provider<AirQualityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Fetches the view again on each call. The factory caches nothing, so every get() yields a new
    // layout manager.
    return provideAir5LayoutManager(viewProvider.get());
  }

  public static AirQualityModule_ProvideAir5LayoutManagerFactory create(
      Provider<AirQualityContract.View> viewProvider) {
    return new AirQualityModule_ProvideAir5LayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideAir5LayoutManager(AirQualityContract.View view) {
    return Preconditions.checkNotNull(
        AirQualityModule.provideAir5LayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
