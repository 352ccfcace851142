/*
 * Dagger factory that builds the health LifeAdapter from the List<LifePointsBean> its provider
 * returns, via AirQualityModule.provideHealthAdapter. When that provider serves the
 * fragment-scoped list, the adapter wraps the same list instance that other injections see.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.adapter.LifeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AirQualityModule_ProvideHealthAdapterFactory
    implements Factory<LifeAdapter> {
  private final Provider<List<LifePointsBean>> listProvider;

  public AirQualityModule_ProvideHealthAdapterFactory(
      Provider<List<LifePointsBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public LifeAdapter get() {
    return provideHealthAdapter(listProvider.get());
  }

  public static AirQualityModule_ProvideHealthAdapterFactory create(
      Provider<List<LifePointsBean>> listProvider) {
    return new AirQualityModule_ProvideHealthAdapterFactory(listProvider);
  }

  public static LifeAdapter provideHealthAdapter(List<LifePointsBean> list) {
    // Rejects a null from the module, because the binding is non-nullable.
    return Preconditions.checkNotNull(
        AirQualityModule.provideHealthAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
