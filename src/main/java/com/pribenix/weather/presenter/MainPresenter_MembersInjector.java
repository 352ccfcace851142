/*
 * Sets MainPresenter's four injected fields from providers. injectMembers reads each provider once
 * and passes the value to one static setter. MainPresenter_Factory calls those same static setters
 * directly after construction. The fields are package-private, which lets these setters assign
 * them from this package.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each field: error handler, application, app manager and pager adapter.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MainPagerAdapter> pagerAdapterProvider;

  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    return new MainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Sets the fields in the same order as MainPresenter_Factory.get, each with a fresh value from
    // its provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Plain field assignments. A value set here can later be overwritten, for example by onDestroy
   * setting it to null.
   */
  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectPagerAdapter(MainPresenter instance, MainPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
