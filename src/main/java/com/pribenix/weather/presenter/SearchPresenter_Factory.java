/*
 * Dagger factory for SearchPresenter. Beyond the model and view, it holds providers for the error
 * handler, Application, AppManager, a List of ParentEntity and a SearchAdapter. get() constructs
 * the presenter, then sets all five fields through SearchPresenter_MembersInjector's static
 * setters before returning it. newInstance only runs the constructor and leaves those fields null,
 * so searchCity would fail on the adapter.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.SearchContract;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the same List type the presenter's list field holds. Whether list and adapter share
   * one instance depends on how these providers are bound.
   */
  private final Provider<List<ParentEntity>> listProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction must come before the setters. The list is assigned before the adapter, but
    // neither setter reads the other field, so this order has no effect on the result.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectList(instance, listProvider.get());
    SearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Intended for callers that will inject the five fields themselves afterwards.
   */
  public static SearchPresenter newInstance(
      SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
