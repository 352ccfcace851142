/*
 * Fills UserPrivacyModel's two package-visible fields on an existing instance. injectMembers reads
 * each provider once per call and forwards the values to the static setters, the same ones the
 * factory calls directly.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPrivacyModel_MembersInjector implements MembersInjector<UserPrivacyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserPrivacyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserPrivacyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserPrivacyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserPrivacyModel instance) {
    // Gson is injected before Application. Neither setter checks for null, so a provider returning
    // null leaves the matching field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserPrivacyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserPrivacyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
