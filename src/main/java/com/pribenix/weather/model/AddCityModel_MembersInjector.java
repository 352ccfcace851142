/*
 * Fills the Application field of an AddCityModel that already exists. injectMembers uses the held
 * provider, and the static setter serves the factory as well.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCityModel_MembersInjector implements MembersInjector<AddCityModel> {
  private final Provider<Application> mApplicationProvider;

  public AddCityModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCityModel> create(Provider<Application> mApplicationProvider) {
    return new AddCityModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCityModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-private field, which works because this class is in the same
   * package. A null value is stored unchanged.
   */
  public static void injectMApplication(AddCityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
