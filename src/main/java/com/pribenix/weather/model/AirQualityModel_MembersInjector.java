/*
 * Sets the Application field on an existing AirQualityModel. Both injectMembers, with the held
 * provider, and the factory go through the same static setter.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirQualityModel_MembersInjector implements MembersInjector<AirQualityModel> {
  private final Provider<Application> mApplicationProvider;

  public AirQualityModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AirQualityModel> create(Provider<Application> mApplicationProvider) {
    return new AirQualityModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AirQualityModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is allowed from the same package. Whatever
   * value is passed, including null, is stored.
   */
  public static void injectMApplication(AirQualityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
