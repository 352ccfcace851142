/*
 * Creates DoubtModel objects for Dagger. get constructs a new model from the repository manager
 * and then injects Gson and Application, so each call yields a separate instance with both fields
 * set. Three providers are held, one per dependency.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubtModel_Factory implements Factory<DoubtModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DoubtModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DoubtModel get() {
    // The constructor must run first because both field setters need the instance. Gson is set
    // before Application, and each provider is asked again on every get.
    DoubtModel instance = newInstance(repositoryManagerProvider.get());
    DoubtModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DoubtModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DoubtModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DoubtModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. mGson and mApplication stay null until the two inject methods run.
   */
  public static DoubtModel newInstance(IRepositoryManager repositoryManager) {
    return new DoubtModel(repositoryManager);
  }
}
