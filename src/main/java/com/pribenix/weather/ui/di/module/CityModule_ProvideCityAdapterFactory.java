/*
 * Supplies a CityAdapter by pulling a PreferenceCitiesEntity list from the injected provider and
 * handing it to CityModule.provideCityAdapter. The static create and provideCityAdapter let
 * callers build the factory or run the provision directly. Each get() fetches the list again.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.CityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityModule_ProvideCityAdapterFactory implements Factory<CityAdapter> {
  private final Provider<List<PreferenceCitiesEntity>> listProvider;

  public CityModule_ProvideCityAdapterFactory(
      Provider<List<PreferenceCitiesEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CityAdapter get() {
    return provideCityAdapter(listProvider.get());
  }

  public static CityModule_ProvideCityAdapterFactory create(
      Provider<List<PreferenceCitiesEntity>> listProvider) {
    return new CityModule_ProvideCityAdapterFactory(listProvider);
  }

  public static CityAdapter provideCityAdapter(List<PreferenceCitiesEntity> list) {
    // If the module method returns null, Dagger's checkNotNull throws a NullPointerException with
    // this message, so a null adapter never reaches consumers.
    return Preconditions.checkNotNull(CityModule.provideCityAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
