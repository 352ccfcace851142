/*
 * Sets the error handler, application and app manager fields of an existing AlarmingPresenter.
 * injectMembers takes one value from each provider and passes it to a static setter.
 * AlarmingPresenter_Factory.get calls these same static setters right after it constructs a
 * presenter, so both paths assign the fields in the same way.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, so it only writes fields and never constructs the
 * presenter.
 */
public final class AlarmingPresenter_MembersInjector implements MembersInjector<AlarmingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor stores the providers without calling them. Values are fetched only when
   * injectMembers runs.
   */
  public AlarmingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AlarmingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AlarmingPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AlarmingPresenter instance) {
    // Each provider's get() runs exactly once per call, in the order error handler, application,
    // app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setter is a plain field assignment with no null check. It overwrites whatever value the
   * field held before, including one cleared by onDestroy.
   */
  public static void injectMErrorHandler(AlarmingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AlarmingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AlarmingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
