/*
 * Supplies DetailsModel objects to Dagger. get constructs a new model with the repository manager
 * and then injects its Application field, so every call returns a separate instance.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsModel_Factory implements Factory<DetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsModel get() {
    // The field setter needs a constructed object, so construction comes first. Each get asks both
    // providers again.
    DetailsModel instance = newInstance(repositoryManagerProvider.get());
    DetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The Application field stays null until injectMApplication is
   * applied.
   */
  public static DetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailsModel(repositoryManager);
  }
}
