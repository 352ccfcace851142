package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application field of an existing LaunchModel, from the held provider via injectMembers
 * or from a given value via the static method the factory calls.
 */
public final class LaunchModel_MembersInjector implements MembersInjector<LaunchModel> {
  private final Provider<Application> mApplicationProvider;

  public LaunchModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LaunchModel> create(Provider<Application> mApplicationProvider) {
    return new LaunchModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LaunchModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment relies on the field being package-private in the same package.
   */
  public static void injectMApplication(LaunchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
