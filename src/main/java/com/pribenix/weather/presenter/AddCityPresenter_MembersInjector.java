/*
 * Sets AddCityPresenter's five injected fields on an existing instance. injectMembers asks each
 * stored provider for a value and hands it to one static inject method per field, and
 * AddCityPresenter_Factory.get calls those same static methods right after construction. The
 * static methods write the presenter's package-private fields directly, which works only because
 * this class shares the presenter's package.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCityPresenter_MembersInjector implements MembersInjector<AddCityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<ParentEntity>> listProvider;

  private final Provider<AddAdapter> adapterProvider;

  public AddCityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<AddAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddCityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<AddAdapter> adapterProvider) {
    return new AddCityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same presenter twice replaces every
   * field with fresh provider results; it neither constructs the presenter nor touches model and
   * view.
   */
  @Override
  public void injectMembers(AddCityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check, so a null argument is stored
   * as is.
   */
  public static void injectMErrorHandler(AddCityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the list by reference; the presenter later clears and refills this exact instance, so
   * every other holder of it sees those changes.
   */
  public static void injectList(AddCityPresenter instance, List<ParentEntity> list) {
    instance.list = list;
  }

  public static void injectAdapter(AddCityPresenter instance, AddAdapter adapter) {
    instance.adapter = adapter;
  }
}
