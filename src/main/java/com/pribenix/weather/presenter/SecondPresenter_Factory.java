/*
 * Builds SecondPresenter instances for Dagger. get() pulls the model and view from their providers
 * and passes them to the constructor. It then fills the error handler, application, app manager
 * and adapter fields through the static setters of SecondPresenter_MembersInjector, in that order.
 * Each get() call asks every provider again, so whether instances are shared depends on how the
 * providers are scoped. create() is the entry point that wires the six providers in, while
 * newInstance() runs only the constructor.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class SecondPresenter_Factory implements Factory<SecondPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field setters after
   * construction.
   */
  private final Provider<SecondContract.Model> modelProvider;
  private final Provider<SecondContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<SecondAdapter> adapterProvider;

  public SecondPresenter_Factory(
      Provider<SecondContract.Model> modelProvider,
      Provider<SecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SecondAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SecondPresenter get() {
    // Construction has to come first because the field setters need an existing instance; the
    // model and view are fixed from this point on.
    SecondPresenter instance = new SecondPresenter(modelProvider.get(), rootViewProvider.get());
    SecondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The adapter is set last, after the three shared helpers, so the presenter has all four
    // fields set before it is returned.
    SecondPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SecondPresenter_Factory create(
      Provider<SecondContract.Model> modelProvider,
      Provider<SecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SecondAdapter> adapterProvider) {
    return new SecondPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Runs the constructor only, so the error handler, application, app manager and adapter fields
   * stay null until a caller sets them.
   */
  public static SecondPresenter newInstance(SecondContract.Model model,
      SecondContract.View rootView) {
    return new SecondPresenter(model, rootView);
  }
}
