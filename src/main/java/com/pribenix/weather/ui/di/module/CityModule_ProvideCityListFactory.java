/*
 * Exposes CityModule.provideCityList as a factory with no inputs, so a single shared instance
 * serves every request and each get() runs the module method again.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.PreferenceCitiesEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityModule_ProvideCityListFactory implements Factory<List<PreferenceCitiesEntity>> {
  // The factory has no fields, so create() can hand out this one instance instead of allocating.
  private static final CityModule_ProvideCityListFactory INSTANCE = new CityModule_ProvideCityListFactory();

  @Override
  public List<PreferenceCitiesEntity> get() {
    return provideCityList();
  }

  public static CityModule_ProvideCityListFactory create() {
    return INSTANCE;
  }

  public static List<PreferenceCitiesEntity> provideCityList() {
    // Fails with NullPointerException rather than passing on a null list.
    return Preconditions.checkNotNull(CityModule.provideCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
