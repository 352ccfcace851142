/*
 * Builds AddCityModel objects for Dagger. get creates a new model from the repository manager and
 * then fills its Application field, so every call returns a fully injected, separate instance.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCityModel_Factory implements Factory<AddCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCityModel get() {
    // The constructor must run first because the field setter needs an existing object. Both
    // providers are asked again on each get.
    AddCityModel instance = newInstance(repositoryManagerProvider.get());
    AddCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCityModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mApplication stays null until injectMApplication is applied.
   */
  public static AddCityModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCityModel(repositoryManager);
  }
}
