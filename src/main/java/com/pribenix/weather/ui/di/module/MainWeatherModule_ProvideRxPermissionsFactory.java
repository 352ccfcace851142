/*
 * Supplies RxPermissions objects to the injector by reading a MainWeatherContract.View from its
 * provider and handing it to MainWeatherModule.provideRxPermissions, failing fast if that call
 * yields null.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.MainWeatherContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainWeatherModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainWeatherContract.View> viewProvider;

  public MainWeatherModule_ProvideRxPermissionsFactory(
      Provider<MainWeatherContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on every call and no result is kept here, so whether repeated calls
    // share one RxPermissions depends on MainWeatherModule and on how this factory is wrapped.
    return provideRxPermissions(viewProvider.get());
  }

  public static MainWeatherModule_ProvideRxPermissionsFactory create(
      Provider<MainWeatherContract.View> viewProvider) {
    return new MainWeatherModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MainWeatherContract.View view) {
    return Preconditions.checkNotNull(
        MainWeatherModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
