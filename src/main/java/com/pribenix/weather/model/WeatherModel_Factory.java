/*
 * Creates WeatherModel from a repository-manager provider and an Application provider. The first
 * goes to the constructor, and the second is set on the field through
 * WeatherModel_MembersInjector.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Each call constructs a new instance and takes fresh values from both providers.
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static WeatherModel newInstance(IRepositoryManager repositoryManager) {
    // Calls the constructor only, so mApplication stays null on the returned model until it is
    // injected.
    return new WeatherModel(repositoryManager);
  }
}
