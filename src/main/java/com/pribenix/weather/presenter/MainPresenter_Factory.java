/*
 * Dagger factory that builds a MainPresenter from six providers. Each get() call constructs the
 * presenter with the model and view, then fills the four injected fields through
 * MainPresenter_MembersInjector. The providers are held from construction and queried again on
 * each call.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider is required. get() calls each provider exactly once per presenter built.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MainPagerAdapter> pagerAdapterProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor runs before the field injections, so the fields are still null inside the
    // constructor. They are set in this order: error handler, application, app manager, pager
    // adapter.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectPagerAdapter(instance, pagerAdapterProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MainPagerAdapter> pagerAdapterProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, pagerAdapterProvider);
  }

  /**
   * Builds a presenter without field injection. Its four injected fields stay null until
   * MainPresenter_MembersInjector fills them.
   */
  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
