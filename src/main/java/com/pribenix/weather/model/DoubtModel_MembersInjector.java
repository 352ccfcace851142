/*
 * Sets the Gson and Application fields of an existing DoubtModel. injectMembers fills both from
 * the held providers in a fixed order, and the factory uses the same two static setters one by
 * one.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoubtModel_MembersInjector implements MembersInjector<DoubtModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoubtModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DoubtModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DoubtModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DoubtModel instance) {
    // Gson is set before Application. The two writes do not depend on each other, so this order
    // only decides which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field from the same package without a check, so a null Gson is
   * stored as given.
   */
  public static void injectMGson(DoubtModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DoubtModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
