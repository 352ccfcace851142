/*
 * Creates CityPresenter instances. get constructs a presenter from the model and view, then sets
 * its six injected fields through CityPresenter_MembersInjector's static setters. A single
 * provider, listAndRemoveListProvider, supplies both list and removeList, so whether the two
 * fields share one list object depends only on what that provider returns. newInstance skips field
 * injection.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each get() call returns a presenter with both its constructor
 * arguments and its fields supplied.
 */
public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final Provider<CityContract.Model> modelProvider;

  private final Provider<CityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider;

  private final Provider<CityAdapter> adapterProvider;

  public CityPresenter_Factory(
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider,
      Provider<CityAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listAndRemoveListProvider = listAndRemoveListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CityPresenter get() {
    // Every get() call builds a new presenter and queries each provider again.
    CityPresenter instance = new CityPresenter(modelProvider.get(), rootViewProvider.get());
    CityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // These are two separate get() calls. A provider that creates a new list on each call gives
    // list and removeList independent objects.
    CityPresenter_MembersInjector.injectList(instance, listAndRemoveListProvider.get());
    CityPresenter_MembersInjector.injectRemoveList(instance, listAndRemoveListProvider.get());
    // All fields are set before the presenter is returned. This matters because its ON_CREATE init
    // calls removeList.clear and later calls adapter.setData.
    CityPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static CityPresenter_Factory create(
      Provider<CityContract.Model> modelProvider,
      Provider<CityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider,
      Provider<CityAdapter> adapterProvider) {
    // The providers are passed in the same order as the constructor declares them.
    return new CityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listAndRemoveListProvider,
        adapterProvider);
  }

  /**
   * The returned presenter has null list, removeList and adapter. Its init would fail on
   * removeList.clear unless those fields are set before ON_CREATE.
   */
  public static CityPresenter newInstance(CityContract.Model model, CityContract.View rootView) {
    return new CityPresenter(model, rootView);
  }
}
