/*
 * Supplies WeatherPresenter instances. get() calls the constructor with the model and view from
 * their providers. It then sets the error handler, application and app manager through the static
 * setters of WeatherPresenter_MembersInjector. Each call queries every provider again, so any
 * sharing depends on how the providers are scoped. create() wires the five providers, and
 * newInstance() builds through the constructor alone, leaving the three fields null until they are
 * injected.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.WeatherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  /**
   * The first two providers feed the constructor; the last three feed the field setters.
   */
  private final Provider<WeatherContract.Model> modelProvider;
  private final Provider<WeatherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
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
  public WeatherPresenter get() {
    // The setters need the instance, so construction comes first; the presenter's request methods
    // rely on all three fields being set before they run.
    WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so getInfo() and pointsActionDist() would have no error handler or
   * application until a caller sets those fields.
   */
  public static WeatherPresenter newInstance(WeatherContract.Model model,
      WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }
}
