/*
 * Writes the five injected fields of an existing DoubtPresenter. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter. DoubtPresenter_Factory
 * calls those same setters right after construction. The setters assign the presenter's
 * package-visible fields directly, so this class must stay in the presenter's package.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoubtPresenter_MembersInjector implements MembersInjector<DoubtPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DoubtEntity>> listProvider;

  private final Provider<DoubtAdapter> adapterProvider;

  /**
   * Stores the providers only; values are fetched on each injectMembers call.
   */
  public DoubtPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DoubtEntity>> listProvider,
      Provider<DoubtAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DoubtPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DoubtEntity>> listProvider,
      Provider<DoubtAdapter> adapterProvider) {
    return new DoubtPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, listProvider, adapterProvider);
  }

  /**
   * Each call pulls new values from every provider and overwrites all five fields, whatever they
   * held before.
   */
  @Override
  public void injectMembers(DoubtPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null argument is stored as is.
   */
  public static void injectMErrorHandler(DoubtPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DoubtPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DoubtPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter receives the list object passed in, not a copy made here.
   */
  public static void injectList(DoubtPresenter instance, List<DoubtEntity> list) {
    instance.list = list;
  }

  public static void injectAdapter(DoubtPresenter instance, DoubtAdapter adapter) {
    instance.adapter = adapter;
  }
}
