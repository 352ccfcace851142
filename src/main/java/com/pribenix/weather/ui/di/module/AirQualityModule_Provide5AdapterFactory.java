/*
 * Stateless Dagger factory for Air5Adapter. It needs no provider because the module builds the
 * adapter over its own new empty list.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.ui.adapter.Air5Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirQualityModule_Provide5AdapterFactory
    implements Factory<Air5Adapter> {
  @Override
  public Air5Adapter get() {
    return provide5Adapter();
  }

  /**
   * Returns the lazily created instance from InstanceHolder.
   */
  public static AirQualityModule_Provide5AdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returns null.
   */
  public static Air5Adapter provide5Adapter() {
    return Preconditions.checkNotNull(
        AirQualityModule.provide5Adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AirQualityModule_Provide5AdapterFactory INSTANCE =
        new AirQualityModule_Provide5AdapterFactory();
  }
}
