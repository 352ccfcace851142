/*
 * Builds NewsModel instances from three providers. The repository manager goes to the constructor,
 * then Gson and Application are written into fields through NewsModel_MembersInjector. create
 * wraps the providers in a factory, while newInstance only calls the constructor.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModel_Factory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsModel get() {
    // The constructor runs first and field injection second. Every get call asks each provider
    // again and returns a new NewsModel.
    NewsModel instance = new NewsModel(repositoryManagerProvider.get());
    NewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static NewsModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsModel(repositoryManager);
  }
}
