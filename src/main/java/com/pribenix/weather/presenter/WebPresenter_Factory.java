/*
 * Produces WebPresenter instances in two stages. First the constructor gets the model and view
 * from their providers. Then the error handler, application and app manager are set through the
 * static setters of WebPresenter_MembersInjector. Each get() asks all five providers again.
 * create() wires the providers, and newInstance() builds through the constructor alone, leaving
 * the three fields unset.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.WebContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> modelProvider;
  private final Provider<WebContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public WebPresenter_Factory(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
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
  public WebPresenter get() {
    // The application must be in place before ON_CREATE, because init() reads its resources to
    // choose the logged page name.
    WebPresenter instance = new WebPresenter(modelProvider.get(), rootViewProvider.get());
    WebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WebPresenter_Factory create(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static WebPresenter newInstance(WebContract.Model model, WebContract.View rootView) {
    // A caller using this path must set mApplication before ON_CREATE fires, since init() reads
    // string resources from it.
    return new WebPresenter(model, rootView);
  }
}
