package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application field on an already built MainWeatherModel, either from the held provider
 * through injectMembers or from a given value through the static method the factory calls.
 */
public final class MainWeatherModel_MembersInjector implements MembersInjector<MainWeatherModel> {
  private final Provider<Application> mApplicationProvider;

  public MainWeatherModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainWeatherModel> create(
      Provider<Application> mApplicationProvider) {
    return new MainWeatherModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MainWeatherModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field; it would fail to compile if the field became
   * private.
   */
  public static void injectMApplication(MainWeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
