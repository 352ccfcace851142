/*
 * Dagger factory that takes the air-quality view from its provider and calls
 * AirQualityModule.provideAir24LayoutManager, producing a horizontal LinearLayoutManager. Its type
 * is LinearLayoutManager itself, which keeps it apart from the RecyclerView.LayoutManager binding
 * used for the 5 list.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribenix.weather.contract.AirQualityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirQualityModule_ProvideAir24LayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<AirQualityContract.View> viewProvider;

  public AirQualityModule_ProvideAir24LayoutManagerFactory(
      Provider<AirQualityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideAir24LayoutManager(viewProvider.get());
  }

  public static AirQualityModule_ProvideAir24LayoutManagerFactory create(
      Provider<AirQualityContract.View> viewProvider) {
    return new AirQualityModule_ProvideAir24LayoutManagerFactory(viewProvider);
  }

  /**
   * Can be called directly when the view is already at hand. A null return from the module throws
   * with the shown message.
   */
  public static LinearLayoutManager provideAir24LayoutManager(AirQualityContract.View view) {
    return Preconditions.checkNotNull(
        AirQualityModule.provideAir24LayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
