package com.pribenix.weather.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainWeatherModel by calling its constructor with the repository manager and then
 * injecting the application field. Each get consults both providers again, so instance sharing
 * follows their scoping.
 */
public final class MainWeatherModel_Factory implements Factory<MainWeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MainWeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainWeatherModel get() {
    // Until the injection on the next line, the new model's application field is null.
    MainWeatherModel instance = newInstance(repositoryManagerProvider.get());
    MainWeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainWeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without resolving them; resolution happens in get.
    return new MainWeatherModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static MainWeatherModel newInstance(IRepositoryManager repositoryManager) {
    return new MainWeatherModel(repositoryManager);
  }
}
