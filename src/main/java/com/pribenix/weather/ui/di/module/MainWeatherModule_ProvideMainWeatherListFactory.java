/*
 * Wraps MainWeatherModule.provideMainWeatherList in a dependency-free factory. Each get() returns
 * the module's WeatherFragment list after a null check.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.ui.fragment.WeatherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainWeatherModule_ProvideMainWeatherListFactory implements Factory<List<WeatherFragment>> {
  // The factory holds no state, so this single instance is handed out by every create() call.
  private static final MainWeatherModule_ProvideMainWeatherListFactory INSTANCE = new MainWeatherModule_ProvideMainWeatherListFactory();

  @Override
  public List<WeatherFragment> get() {
    return provideMainWeatherList();
  }

  public static MainWeatherModule_ProvideMainWeatherListFactory create() {
    return INSTANCE;
  }

  public static List<WeatherFragment> provideMainWeatherList() {
    // Throws NullPointerException with this message rather than passing on a null list.
    return Preconditions.checkNotNull(MainWeatherModule.provideMainWeatherList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
