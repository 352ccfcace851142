/*
 * Creates AirQualityModel instances for Dagger. get builds a new model from the repository manager
 * and then sets its Application field, so nothing is shared between calls.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirQualityModel_Factory implements Factory<AirQualityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AirQualityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AirQualityModel get() {
    // Field injection needs the finished object, so it has to come after the constructor. Each
    // provider is called again on every get.
    AirQualityModel instance = newInstance(repositoryManagerProvider.get());
    AirQualityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AirQualityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AirQualityModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. The returned model has no Application until injectMApplication
   * runs.
   */
  public static AirQualityModel newInstance(IRepositoryManager repositoryManager) {
    return new AirQualityModel(repositoryManager);
  }
}
