/*
 * Builds SecondModel instances from three providers. The repository manager is passed to the
 * constructor, then Gson and Application are set on the new object through
 * SecondModel_MembersInjector. create bundles the providers into a factory, and newInstance only
 * runs the constructor.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondModel_Factory implements Factory<SecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecondModel get() {
    // The constructor runs before field injection. Each get call pulls from every provider again
    // and yields a new SecondModel.
    SecondModel instance = new SecondModel(repositoryManagerProvider.get());
    SecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SecondModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection happens here, so mGson and mApplication stay null until something injects
    // them.
    return new SecondModel(repositoryManager);
  }
}
