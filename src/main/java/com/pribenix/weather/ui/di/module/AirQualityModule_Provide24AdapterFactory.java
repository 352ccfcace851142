/*
 * Dagger factory that builds an Air24Adapter from the list its provider supplies, delegating to
 * AirQualityModule.provide24Adapter. It holds only the provider, so each get() reaches the module
 * again. Whether one adapter is shared depends on the scope wrapped around this factory.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.ui.adapter.Air24Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AirQualityModule_Provide24AdapterFactory
    implements Factory<Air24Adapter> {
  private final Provider<List<AirQualityEntity>> listProvider;

  public AirQualityModule_Provide24AdapterFactory(Provider<List<AirQualityEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public Air24Adapter get() {
    return provide24Adapter(listProvider.get());
  }

  public static AirQualityModule_Provide24AdapterFactory create(
      Provider<List<AirQualityEntity>> listProvider) {
    return new AirQualityModule_Provide24AdapterFactory(listProvider);
  }

  /**
   * Fails fast on a null adapter, because the binding is non-nullable.
   */
  public static Air24Adapter provide24Adapter(List<AirQualityEntity> list) {
    return Preconditions.checkNotNull(
        AirQualityModule.provide24Adapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
