/*
 * Fills the five injected fields of an already constructed DetailsPresenter. An instance holds one
 * provider per field, and injectMembers pulls a value from each and writes it through the matching
 * static setter. DetailsPresenter_Factory also calls these static setters directly. The setters
 * write the presenter's package-visible fields, so this class has to share its package.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.adapter.DateAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsPresenter_MembersInjector implements MembersInjector<DetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<Day15Entity>> mListProvider;

  private final Provider<DateAdapter> mAdapterProvider;

  /**
   * Keeps the providers unresolved until injectMembers is called.
   */
  public DetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<Day15Entity>> mListProvider,
      Provider<DateAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<Day15Entity>> mListProvider,
      Provider<DateAdapter> mAdapterProvider) {
    return new DetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  /**
   * Asks each provider once per invocation, so calling this twice on the same presenter replaces
   * every field with new provider results.
   */
  @Override
  public void injectMembers(DetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as is and only shows up when
   * init or pointsActionDist first uses the field.
   */
  public static void injectMErrorHandler(DetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter keeps this exact list object, and init later clears and refills it, so the list
   * passed in here is modified in place.
   */
  public static void injectMList(DetailsPresenter instance, List<Day15Entity> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(DetailsPresenter instance, DateAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
