/*
 * Injects the Application field into an existing AlarmingModel. injectMembers takes it from the
 * held provider, and the factory calls the static setter directly.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmingModel_MembersInjector implements MembersInjector<AlarmingModel> {
  private final Provider<Application> mApplicationProvider;

  public AlarmingModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmingModel> create(Provider<Application> mApplicationProvider) {
    return new AlarmingModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmingModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns to the package-private field from the same package without any check, so a null is
   * stored as given.
   */
  public static void injectMApplication(AlarmingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
