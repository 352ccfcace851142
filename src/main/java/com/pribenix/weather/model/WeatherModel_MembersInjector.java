/*
 * Writes an Application from its provider into WeatherModel's package-visible mApplication field,
 * either through injectMembers or through the static setter that the factory calls.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<Application> mApplicationProvider;

  public WeatherModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherModel> create(
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WeatherModel instance) {
    // The provider is read on every call, so injecting the same instance again can overwrite the
    // field.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(WeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
