/*
 * Produces AlarmingModel objects for Dagger. Each get call makes a new model from the repository
 * manager and then injects its Application field before returning it.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmingModel_Factory implements Factory<AlarmingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmingModel get() {
    // Ordering matters: the field setter needs an instance, so the constructor runs first. Each
    // provider is asked again on every call.
    AlarmingModel instance = newInstance(repositoryManagerProvider.get());
    AlarmingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmingModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only. mApplication stays null unless injectMApplication is called afterwards.
   */
  public static AlarmingModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmingModel(repositoryManager);
  }
}
