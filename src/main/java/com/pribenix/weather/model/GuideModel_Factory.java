package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GuideModel by constructor injection with the repository manager, then field injection of
 * the JSON converter and the application, in that order. Each get call queries all three providers
 * afresh.
 */
public final class GuideModel_Factory implements Factory<GuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuideModel get() {
    // Both fields stay null until the two inject calls that follow have run.
    GuideModel instance = newInstance(repositoryManagerProvider.get());
    GuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new GuideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuideModel newInstance(IRepositoryManager repositoryManager) {
    return new GuideModel(repositoryManager);
  }
}
