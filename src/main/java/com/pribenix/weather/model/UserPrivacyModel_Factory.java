/*
 * Builds UserPrivacyModel instances from three providers. The repository manager is passed into
 * the constructor, then Gson and Application are written into fields through
 * UserPrivacyModel_MembersInjector. create wraps the three providers in a factory, whereas
 * newInstance just calls the constructor.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrivacyModel_Factory implements Factory<UserPrivacyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserPrivacyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserPrivacyModel get() {
    // The instance is constructed first and its fields are injected afterwards. Every get call
    // asks each provider for a value again and returns a new UserPrivacyModel.
    UserPrivacyModel instance = new UserPrivacyModel(repositoryManagerProvider.get());
    UserPrivacyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserPrivacyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserPrivacyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserPrivacyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserPrivacyModel newInstance(IRepositoryManager repositoryManager) {
    // Field injection is skipped, so the returned model has null mGson and mApplication until they
    // are injected separately.
    return new UserPrivacyModel(repositoryManager);
  }
}
