/*
 * Assigns the five injected fields of an existing SearchPresenter: error handler, Application,
 * AppManager, the ParentEntity list and the SearchAdapter. injectMembers draws one value from each
 * provider per call and routes it through the static setters. SearchPresenter_Factory uses those
 * setters directly after construction, so both paths write the fields the same way.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<ParentEntity>> listProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<SearchAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // The list and adapter come from separate providers, so each call gets whatever instance those
    // bindings yield at that moment.
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(SearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Replaces the reference only. The previously held list is not cleared or copied here.
   */
  public static void injectList(SearchPresenter instance, List<ParentEntity> list) {
    instance.list = list;
  }

  /**
   * searchCity relies on this field being set, because every successful response is delivered to
   * it.
   */
  public static void injectAdapter(SearchPresenter instance, SearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
