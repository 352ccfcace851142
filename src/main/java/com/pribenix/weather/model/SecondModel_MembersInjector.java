/*
 * Sets SecondModel's two package-visible fields on an instance that already exists. injectMembers
 * takes one value from each provider per call and passes it to the static setters, which the
 * factory also uses directly.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondModel_MembersInjector implements MembersInjector<SecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecondModel instance) {
    // Gson is assigned before Application. The setters do not check for null, so a null from a
    // provider leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
