/*
 * Fills the injectable fields of an existing AirQualityPresenter from eight providers: the error
 * handler, application and app manager, plus a LifeAdapter, an Air24Adapter, an Air5Adapter and
 * two lists. The constructor and create only store the providers. injectMembers calls get() on
 * each provider in a fixed order and hands each value to a matching static setter, which assigns
 * it straight to the presenter's field. Because the setters are static and take a ready value, a
 * caller that already holds the value can set one field without an injector instance.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's MembersInjector, so it acts on a presenter that has already been constructed
 * and never creates one itself.
 */
public final class AirQualityPresenter_MembersInjector implements MembersInjector<AirQualityPresenter> {
  /**
   * Each provider is final and set once in the constructor. Every injectMembers call asks it
   * again, so a provider that returns a fresh object gives each presenter its own instance.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LifeAdapter> adapterProvider;

  /**
   * listProvider and list24Provider hold lists of different element types, so the compiler keeps
   * them from being swapped.
   */
  private final Provider<List<LifePointsBean>> listProvider;

  private final Provider<Air24Adapter> adapter24Provider;

  private final Provider<List<AirQualityEntity>> list24Provider;

  private final Provider<Air5Adapter> adapter5Provider;

  public AirQualityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<List<LifePointsBean>> listProvider,
      Provider<Air24Adapter> adapter24Provider,
      Provider<List<AirQualityEntity>> list24Provider,
      Provider<Air5Adapter> adapter5Provider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
    this.adapter24Provider = adapter24Provider;
    this.list24Provider = list24Provider;
    this.adapter5Provider = adapter5Provider;
  }

  /**
   * The arguments must be in the same order as the constructor's. Each of the eight provider types
   * differs, so a misordered call does not compile.
   */
  public static MembersInjector<AirQualityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<List<LifePointsBean>> listProvider,
      Provider<Air24Adapter> adapter24Provider,
      Provider<List<AirQualityEntity>> list24Provider,
      Provider<Air5Adapter> adapter5Provider) {
    return new AirQualityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider,
        listProvider,
        adapter24Provider,
        list24Provider,
        adapter5Provider);
  }

  @Override
  public void injectMembers(AirQualityPresenter instance) {
    // Each provider's get() runs exactly once per call, and the fields are written in the order
    // the providers are declared.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter24(instance, adapter24Provider.get());
    injectList24(instance, list24Provider.get());
    injectAdapter5(instance, adapter5Provider.get());
  }

  /**
   * The setter is a plain assignment with no null check, so a null argument leaves the field null.
   * The presenter's fields must be visible within the package for these assignments to compile.
   */
  public static void injectMErrorHandler(AirQualityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AirQualityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AirQualityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(AirQualityPresenter instance, LifeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The assignment stores the provider's list reference itself, so the presenter and anything else
   * holding that reference see the same list.
   */
  public static void injectList(AirQualityPresenter instance, List<LifePointsBean> list) {
    instance.list = list;
  }

  public static void injectAdapter24(AirQualityPresenter instance, Air24Adapter adapter24) {
    instance.adapter24 = adapter24;
  }

  public static void injectList24(AirQualityPresenter instance, List<AirQualityEntity> list24) {
    instance.list24 = list24;
  }

  /**
   * This is the last setter that injectMembers calls, so it runs after both adapters and both
   * lists are set.
   */
  public static void injectAdapter5(AirQualityPresenter instance, Air5Adapter adapter5) {
    instance.adapter5 = adapter5;
  }
}
