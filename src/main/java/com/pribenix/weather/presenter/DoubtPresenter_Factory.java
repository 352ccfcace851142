/*
 * Builds DoubtPresenter instances from seven providers. The model and view providers feed the
 * constructor. The error handler, Application, AppManager, DoubtEntity list and DoubtAdapter
 * providers fill fields afterwards through DoubtPresenter_MembersInjector's static setters. get()
 * resolves every provider on each call and returns a presenter with all five fields set. create
 * wraps the same seven providers in a new factory, while newInstance runs only the constructor and
 * leaves the fields for the caller to inject.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoubtPresenter_Factory implements Factory<DoubtPresenter> {
  private final Provider<DoubtContract.Model> modelProvider;

  private final Provider<DoubtContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DoubtEntity>> listProvider;

  private final Provider<DoubtAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public DoubtPresenter_Factory(
      Provider<DoubtContract.Model> modelProvider,
      Provider<DoubtContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DoubtEntity>> listProvider,
      Provider<DoubtAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DoubtPresenter get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write into.
    DoubtPresenter instance = new DoubtPresenter(modelProvider.get(), rootViewProvider.get());
    DoubtPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DoubtPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DoubtPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list and adapter fields are named list and adapter, so their setters are injectList and
    // injectAdapter rather than the m-prefixed names used for the other three.
    DoubtPresenter_MembersInjector.injectList(instance, listProvider.get());
    DoubtPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static DoubtPresenter_Factory create(
      Provider<DoubtContract.Model> modelProvider,
      Provider<DoubtContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DoubtEntity>> listProvider,
      Provider<DoubtAdapter> adapterProvider) {
    return new DoubtPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, listProvider, adapterProvider);
  }

  /**
   * Skips field injection entirely, so list, adapter, mErrorHandler, mApplication and mAppManager
   * keep their defaults until they are injected separately.
   */
  public static DoubtPresenter newInstance(DoubtContract.Model model, DoubtContract.View rootView) {
    return new DoubtPresenter(model, rootView);
  }
}
