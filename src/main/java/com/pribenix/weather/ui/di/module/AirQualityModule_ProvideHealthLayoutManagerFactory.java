/*
 * Dagger factory that resolves the air-quality view and passes it to
 * AirQualityModule.provideHealthLayoutManager, yielding a three-column GridLayoutManager. The
 * factory keeps only the view provider, so each get() builds a new grid.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribenix.weather.contract.AirQualityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirQualityModule_ProvideHealthLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final Provider<AirQualityContract.View> viewProvider;

  public AirQualityModule_ProvideHealthLayoutManagerFactory(
      Provider<AirQualityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideHealthLayoutManager(viewProvider.get());
  }

  public static AirQualityModule_ProvideHealthLayoutManagerFactory create(
      Provider<AirQualityContract.View> viewProvider) {
    return new AirQualityModule_ProvideHealthLayoutManagerFactory(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null module result throws with
   * the shown message.
   */
  public static GridLayoutManager provideHealthLayoutManager(AirQualityContract.View view) {
    return Preconditions.checkNotNull(
        AirQualityModule.provideHealthLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
