package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application field of an existing MyModel, using the held provider in injectMembers or
 * a supplied value in the static method the factory calls.
 */
public final class MyModel_MembersInjector implements MembersInjector<MyModel> {
  private final Provider<Application> mApplicationProvider;

  public MyModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyModel> create(Provider<Application> mApplicationProvider) {
    return new MyModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MyModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in its package.
   */
  public static void injectMApplication(MyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
