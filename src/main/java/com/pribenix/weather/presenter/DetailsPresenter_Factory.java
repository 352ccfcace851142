/*
 * Builds DetailsPresenter instances from seven providers. Two providers feed the constructor and
 * five fill the injected fields. get() constructs the presenter from the model and view providers,
 * then assigns each field through the static setters of DetailsPresenter_MembersInjector, so the
 * presenter is complete before it is returned. create is the static construction entry point,
 * while newInstance only runs the constructor and leaves the fields unset.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.adapter.DateAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private final Provider<DetailsContract.Model> modelProvider;

  private final Provider<DetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<Day15Entity>> mListProvider;

  private final Provider<DateAdapter> mAdapterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public DetailsPresenter_Factory(
      Provider<DetailsContract.Model> modelProvider,
      Provider<DetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<Day15Entity>> mListProvider,
      Provider<DateAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Every provider is asked for a value on each call of get(), so whether two presenters share a
    // dependency depends on how that provider is bound.
    DetailsPresenter instance = new DetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment must follow construction because the setters write into the existing
    // instance. The order among the five setters does not matter, since none of them reads another
    // field.
    DetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DetailsPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    DetailsPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static DetailsPresenter_Factory create(
      Provider<DetailsContract.Model> modelProvider,
      Provider<DetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<Day15Entity>> mListProvider,
      Provider<DateAdapter> mAdapterProvider) {
    return new DetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication, mAppManager, mAdapter and mList are
   * still null. The caller must inject them, for example with
   * DetailsPresenter_MembersInjector.injectMembers, before ON_CREATE triggers init.
   */
  public static DetailsPresenter newInstance(DetailsContract.Model model,
      DetailsContract.View rootView) {
    return new DetailsPresenter(model, rootView);
  }
}
