/*
 * Dagger factory for LaunchPresenter: get constructs it with the model and view, then sets the
 * error handler, application and app manager through LaunchPresenter_MembersInjector's static
 * setters. create only stores the providers, and get queries each one once per call. newInstance
 * skips field injection entirely.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.LaunchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<LaunchContract.Model> modelProvider;

  private final Provider<LaunchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LaunchPresenter_Factory(
      Provider<LaunchContract.Model> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Field injection follows construction, so the ON_CREATE hook must not run before get returns;
    // fromHome is not injected and starts false.
    LaunchPresenter instance = new LaunchPresenter(modelProvider.get(), rootViewProvider.get());
    LaunchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LaunchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LaunchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LaunchPresenter_Factory create(
      Provider<LaunchContract.Model> modelProvider,
      Provider<LaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LaunchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter built here has null mErrorHandler, mApplication and mAppManager until
   * injectMembers is applied to it.
   */
  public static LaunchPresenter newInstance(
      LaunchContract.Model model, LaunchContract.View rootView) {
    return new LaunchPresenter(model, rootView);
  }
}
