package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application field of an existing FeedbackModel, either from the held provider through
 * injectMembers or directly through the static method, which the factory also calls.
 */
public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackModel> create(Provider<Application> mApplicationProvider) {
    return new FeedbackModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectMApplication(FeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
