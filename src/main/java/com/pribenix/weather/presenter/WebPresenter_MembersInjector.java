/*
 * Sets three fields of a WebPresenter (its RxErrorHandler, Application and AppManager) from Dagger
 * Providers. The providers are stored at construction, either directly or through create. Each
 * provider is asked for a value only when injectMembers runs, so what the presenter receives
 * depends on how each provider supplies objects.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
  public WebPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public static MembersInjector<WebPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    // Each get() is called once per injectMembers call, in the order error handler, application,
    // app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These static setters can also be called directly with values already at hand. They write the
   * field straight from outside the class, which the language allows only for a non-private,
   * non-final field.
   */
  public static void injectMErrorHandler(WebPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WebPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WebPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
