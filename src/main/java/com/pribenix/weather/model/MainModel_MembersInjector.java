package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application field of an existing MainModel, from the held provider through
 * injectMembers or from a given value through the static method, which the factory uses.
 */
public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<Application> mApplicationProvider;

  public MainModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Application> mApplicationProvider) {
    return new MainModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, possible because the field is package-private here.
   */
  public static void injectMApplication(MainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
