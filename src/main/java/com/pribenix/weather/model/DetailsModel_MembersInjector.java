/*
 * Fills the Application field of an existing DetailsModel. injectMembers reads the held provider,
 * and the factory calls the same static setter.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsModel_MembersInjector implements MembersInjector<DetailsModel> {
  private final Provider<Application> mApplicationProvider;

  public DetailsModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailsModel> create(Provider<Application> mApplicationProvider) {
    return new DetailsModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailsModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-private field from the same package. Any value, null included,
   * is stored.
   */
  public static void injectMApplication(DetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
