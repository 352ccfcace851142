/*
 * Creates UserPrivacyPresenter for Dagger in two stages. First the constructor receives the model
 * and view from their providers. Then the error handler, application and app manager are set
 * through the static setters of UserPrivacyPresenter_MembersInjector. Every get() asks each
 * provider afresh, so any sharing comes from the providers themselves. create() wires the five
 * providers, and newInstance() is the constructor-only path that leaves the three fields null.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.UserPrivacyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注意:
 * 此类是由 Dagger2 自动生成, 如果修改, 请在重新编译程序前备份
 */
public final class UserPrivacyPresenter_Factory implements Factory<UserPrivacyPresenter> {
  /**
   * The model and view providers go to the constructor; the remaining three supply values for
   * field injection.
   */
  private final Provider<UserPrivacyContract.Model> modelProvider;
  private final Provider<UserPrivacyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public UserPrivacyPresenter_Factory(
      Provider<UserPrivacyContract.Model> modelProvider,
      Provider<UserPrivacyContract.View> rootViewProvider,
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
  public UserPrivacyPresenter get() {
    // The instance must exist before any field setter can run on it.
    UserPrivacyPresenter instance = new UserPrivacyPresenter(modelProvider.get(), rootViewProvider.get());
    UserPrivacyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPrivacyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserPrivacyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all three injected fields hold whatever their providers returned, null
    // included.
    return instance;
  }

  public static UserPrivacyPresenter_Factory create(
      Provider<UserPrivacyContract.Model> modelProvider,
      Provider<UserPrivacyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserPrivacyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Does no field injection, so mErrorHandler, mApplication and mAppManager must be filled by the
   * caller before getmErrorHandler() returns anything.
   */
  public static UserPrivacyPresenter newInstance(UserPrivacyContract.Model model,
      UserPrivacyContract.View rootView) {
    return new UserPrivacyPresenter(model, rootView);
  }
}
