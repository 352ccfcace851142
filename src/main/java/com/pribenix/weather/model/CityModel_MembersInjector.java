/*
 * Sets the Application field of an existing CityModel. The provider-based injectMembers and the
 * factory both go through the static setter.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityModel_MembersInjector implements MembersInjector<CityModel> {
  private final Provider<Application> mApplicationProvider;

  public CityModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityModel> create(Provider<Application> mApplicationProvider) {
    return new CityModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CityModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field, reachable because this class is in the same
   * package. Null is stored without a check.
   */
  public static void injectMApplication(CityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
