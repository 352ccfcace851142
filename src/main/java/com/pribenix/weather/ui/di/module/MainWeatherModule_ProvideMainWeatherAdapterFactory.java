/*
 * Creates a MainWeatherAdapter from a MainWeatherContract.View provider and a WeatherFragment list
 * provider, forwarding both to MainWeatherModule.provideMainWeatherAdapter. A null result is
 * turned into a NullPointerException.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.fragment.WeatherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainWeatherModule_ProvideMainWeatherAdapterFactory implements Factory<MainWeatherAdapter> {
  // Supplies the view whose fragment manager the adapter is built on.
  private final Provider<MainWeatherContract.View> viewProvider;

  // Supplies the fragment pages. Whether every adapter gets the same list depends on how this
  // provider is scoped.
  private final Provider<List<WeatherFragment>> listProvider;

  public MainWeatherModule_ProvideMainWeatherAdapterFactory(
      Provider<MainWeatherContract.View> viewProvider,
      Provider<List<WeatherFragment>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MainWeatherAdapter get() {
    // Both providers are queried on every call, view first and then list, matching the module
    // method's parameter order.
    return provideMainWeatherAdapter(viewProvider.get(), listProvider.get());
  }

  public static MainWeatherModule_ProvideMainWeatherAdapterFactory create(
      Provider<MainWeatherContract.View> viewProvider,
      Provider<List<WeatherFragment>> listProvider) {
    return new MainWeatherModule_ProvideMainWeatherAdapterFactory(viewProvider, listProvider);
  }

  public static MainWeatherAdapter provideMainWeatherAdapter(MainWeatherContract.View view,
      List<WeatherFragment> list) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so consumers never see a null adapter.
    return Preconditions.checkNotNull(MainWeatherModule.provideMainWeatherAdapter(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
