/*
 * Sets the three injectable fields of an existing WeatherPresenter. injectMembers() reads each
 * provider once per call and passes the value to a static setter that assigns the field directly.
 * WeatherPresenter_Factory uses these same setters after construction, so both routes produce the
 * same state.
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
public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // Every call takes fresh provider values; running it again overwrites the presenter's earlier
    // references, including ones onDestroy() has already cleared.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field from this package; a null argument is stored as is.
   */
  public static void injectMErrorHandler(WeatherPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
