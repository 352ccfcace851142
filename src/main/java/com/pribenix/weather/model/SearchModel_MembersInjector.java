/*
 * Writes an Application from its provider into SearchModel's package-visible mApplication field,
 * either through injectMembers or through the static setter that the factory calls.
 */
package com.pribenix.weather.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Application> mApplicationProvider;

  public SearchModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchModel> create(
      Provider<Application> mApplicationProvider) {
    return new SearchModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // The provider is queried on every call, so injecting the same instance again can replace the
    // field's value.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
