/*
 * Builds AlarmingPresenter instances. get constructs a presenter from the model and view
 * providers, then sets its three injected fields through AlarmingPresenter_MembersInjector's
 * static setters. create only wraps the five providers. newInstance calls the constructor alone
 * and leaves those fields unset.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.AlarmingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each get() call produces a presenter with both its constructor
 * arguments and its field dependencies supplied.
 */
public final class AlarmingPresenter_Factory implements Factory<AlarmingPresenter> {
  private final Provider<AlarmingContract.Model> modelProvider;

  private final Provider<AlarmingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AlarmingPresenter_Factory(
      Provider<AlarmingContract.Model> modelProvider,
      Provider<AlarmingContract.View> rootViewProvider,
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
  public AlarmingPresenter get() {
    // The constructor takes only the model and the view. Every get() call builds a new presenter
    // and queries each provider again.
    AlarmingPresenter instance =
        new AlarmingPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction because they are not constructor parameters. They are
    // all in place before the returned presenter can receive ON_CREATE.
    AlarmingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlarmingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlarmingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AlarmingPresenter_Factory create(
      Provider<AlarmingContract.Model> modelProvider,
      Provider<AlarmingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are passed in the same order as the constructor declares them.
    return new AlarmingPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has a null mErrorHandler, mApplication and mAppManager. These must
   * be set before onCreate triggers infoAlarming, which builds its subscriber with mErrorHandler.
   */
  public static AlarmingPresenter newInstance(
      AlarmingContract.Model model, AlarmingContract.View rootView) {
    return new AlarmingPresenter(model, rootView);
  }
}
