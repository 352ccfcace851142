/*
 * Supplies LifeAdapter instances through one shared, stateless factory that delegates to
 * WeatherModule.provideLifeAdapter.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.ui.adapter.LifeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvideLifeAdapterFactory implements Factory<LifeAdapter> {
  private static final WeatherModule_ProvideLifeAdapterFactory INSTANCE =
      new WeatherModule_ProvideLifeAdapterFactory();

  @Override
  public LifeAdapter get() {
    return provideLifeAdapter();
  }

  public static WeatherModule_ProvideLifeAdapterFactory create() {
    // Sharing INSTANCE is possible because the factory holds no state; each get() still makes a
    // new LifeAdapter with its own empty list.
    return INSTANCE;
  }

  public static LifeAdapter provideLifeAdapter() {
    return Preconditions.checkNotNull(
        WeatherModule.provideLifeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
