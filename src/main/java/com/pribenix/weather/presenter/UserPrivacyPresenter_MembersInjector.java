/*
 * Fills the three injectable fields of a UserPrivacyPresenter after it has been constructed.
 * injectMembers() reads each provider on every call and passes the value to a static setter.
 * UserPrivacyPresenter_Factory calls the same setters directly, so each field has a single write
 * path.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class UserPrivacyPresenter_MembersInjector implements MembersInjector<UserPrivacyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public UserPrivacyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserPrivacyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserPrivacyPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserPrivacyPresenter instance) {
    // Each call takes fresh values from the providers, so injecting the same presenter twice
    // replaces the earlier references.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment to the presenter's field from within the package; no null check is made.
   */
  public static void injectMErrorHandler(UserPrivacyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserPrivacyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UserPrivacyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
