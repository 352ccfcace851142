/*
 * Sets the six injected fields of an existing CityPresenter from five providers. injectMembers
 * fetches each value and passes it to a static setter that assigns the field directly.
 * CityPresenter_Factory.get calls these same setters right after it constructs a presenter. The
 * list provider is read twice, once for list and once for removeList, so the two fields are the
 * same object only if that provider returns the same list both times.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, so it only writes fields and never constructs the
 * presenter.
 */
public final class CityPresenter_MembersInjector implements MembersInjector<CityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * A single provider backs two fields because both are List<PreferenceCitiesEntity> with no
   * qualifier.
   */
  private final Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider;

  private final Provider<CityAdapter> adapterProvider;

  /**
   * The constructor stores the providers without calling them. Values are fetched only when
   * injectMembers runs.
   */
  public CityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider,
      Provider<CityAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listAndRemoveListProvider = listAndRemoveListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<PreferenceCitiesEntity>> listAndRemoveListProvider,
      Provider<CityAdapter> adapterProvider) {
    return new CityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listAndRemoveListProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(CityPresenter instance) {
    // The order is the framework objects first, then the two lists, then the adapter. Each
    // provider is called once per field it fills, so the list provider is called twice.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // The list is read before removeList, as two separate get() calls.
    injectList(instance, listAndRemoveListProvider.get());
    injectRemoveList(instance, listAndRemoveListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The setter is a plain assignment with no null check, and it overwrites any previous value.
   */
  public static void injectMErrorHandler(CityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The reference is stored as is. CityPresenter replaces it when the account info response
   * arrives, so this injected list is used only until then.
   */
  public static void injectList(CityPresenter instance,
      List<PreferenceCitiesEntity> list) {
    instance.list = list;
  }

  /**
   * The presenter adds removed cities to this list and clears it in init.
   */
  public static void injectRemoveList(CityPresenter instance,
      List<PreferenceCitiesEntity> removeList) {
    instance.removeList = removeList;
  }

  /**
   * The adapter set here is the one that later receives the account's preferred cities and is
   * refreshed after each delete.
   */
  public static void injectAdapter(CityPresenter instance, CityAdapter adapter) {
    instance.adapter = adapter;
  }
}
