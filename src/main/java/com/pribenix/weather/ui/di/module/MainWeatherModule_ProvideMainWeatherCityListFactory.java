/*
 * Wraps MainWeatherModule.provideMainWeatherCityList in a factory with no inputs. Each get()
 * returns the module's PreferenceCitiesEntity list after a null check, and one shared instance
 * serves all requests.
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
public final class MainWeatherModule_ProvideMainWeatherCityListFactory implements Factory<List<PreferenceCitiesEntity>> {
  // The factory has no fields, so create() can return this instance every time instead of
  // allocating.
  private static final MainWeatherModule_ProvideMainWeatherCityListFactory INSTANCE = new MainWeatherModule_ProvideMainWeatherCityListFactory();

  @Override
  public List<PreferenceCitiesEntity> get() {
    return provideMainWeatherCityList();
  }

  public static MainWeatherModule_ProvideMainWeatherCityListFactory create() {
    return INSTANCE;
  }

  public static List<PreferenceCitiesEntity> provideMainWeatherCityList() {
    // A null list from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MainWeatherModule.provideMainWeatherCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
