/*
 * Assigns the four injectable fields of a SecondPresenter that has already been constructed.
 * injectMembers() reads each provider once per call and hands the value to a static setter.
 * SecondPresenter_Factory calls those same setters directly, so both paths write the fields the
 * same way. The setters assign the presenter's fields directly and make no null check, so a null
 * from a provider is stored as is.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class SecondPresenter_MembersInjector implements MembersInjector<SecondPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<SecondAdapter> adapterProvider;

  public SecondPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SecondAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SecondPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SecondAdapter> adapterProvider) {
    return new SecondPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(SecondPresenter instance) {
    // The order is error handler, application, app manager, adapter, matching the factory. The
    // setters do not read each other's fields, so this order does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is a plain field write, which needs the presenter's field to be reachable from this
   * package; no value is checked before it is stored.
   */
  public static void injectMErrorHandler(SecondPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecondPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecondPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(SecondPresenter instance, SecondAdapter adapter) {
    instance.adapter = adapter;
  }
}
