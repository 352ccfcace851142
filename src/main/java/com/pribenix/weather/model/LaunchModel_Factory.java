package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces LaunchModel by constructor injection with the repository manager, followed by field
 * injection of the application. Every get call asks the providers again, so sharing depends on
 * their scoping.
 */
public final class LaunchModel_Factory implements Factory<LaunchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LaunchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LaunchModel get() {
    // Going through newInstance alone leaves the application field null; the next line fills it.
    LaunchModel instance = newInstance(repositoryManagerProvider.get());
    LaunchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LaunchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LaunchModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; callers must inject the application separately.
   */
  public static LaunchModel newInstance(IRepositoryManager repositoryManager) {
    return new LaunchModel(repositoryManager);
  }
}
