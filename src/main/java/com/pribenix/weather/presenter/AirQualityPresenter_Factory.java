/*
 * Dagger Factory that produces a fully injected AirQualityPresenter from ten providers. Model and
 * view go to the constructor; the error handler, application, app manager, two lists and three
 * adapters go into fields. get builds the presenter and fills each field through
 * AirQualityPresenter_MembersInjector's static methods; create wraps the ten providers in a new
 * factory, and newInstance builds a bare presenter. The providers are held in final fields and
 * asked again on every get.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityPresenter_Factory implements Factory<AirQualityPresenter> {
  private final Provider<AirQualityContract.Model> modelProvider;

  private final Provider<AirQualityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LifeAdapter> adapterProvider;

  private final Provider<List<LifePointsBean>> listProvider;

  private final Provider<Air24Adapter> adapter24Provider;

  private final Provider<List<AirQualityEntity>> list24Provider;

  private final Provider<Air5Adapter> adapter5Provider;

  /**
   * The parameter order here, adapter, list, adapter24, list24, adapter5, differs from the
   * presenter's field order; create uses the same order, and the two List providers are told apart
   * only by their generic element types.
   */
  public AirQualityPresenter_Factory(
      Provider<AirQualityContract.Model> modelProvider,
      Provider<AirQualityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<List<LifePointsBean>> listProvider,
      Provider<Air24Adapter> adapter24Provider,
      Provider<List<AirQualityEntity>> list24Provider,
      Provider<Air5Adapter> adapter5Provider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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
   * Every call builds a separate presenter and calls each of the ten providers once, so whether
   * two presenters share a list or adapter depends only on what the providers return.
   */
  @Override
  public AirQualityPresenter get() {
    // Model and view come first because they are the only constructor arguments; the eight fields
    // can be set only once the instance exists.
    AirQualityPresenter instance =
        new AirQualityPresenter(modelProvider.get(), rootViewProvider.get());
    AirQualityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AirQualityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AirQualityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each list and its adapter come from separate providers, so the presenter's in-place refresh
    // shows new rows only if the list given here is the one that adapter displays; nothing in this
    // factory links them.
    AirQualityPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AirQualityPresenter_MembersInjector.injectList(instance, listProvider.get());
    AirQualityPresenter_MembersInjector.injectAdapter24(instance, adapter24Provider.get());
    AirQualityPresenter_MembersInjector.injectList24(instance, list24Provider.get());
    AirQualityPresenter_MembersInjector.injectAdapter5(instance, adapter5Provider.get());
    return instance;
  }

  /**
   * Forwards its ten providers to the constructor in the same order; none of them is called until
   * get.
   */
  public static AirQualityPresenter_Factory create(
      Provider<AirQualityContract.Model> modelProvider,
      Provider<AirQualityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<List<LifePointsBean>> listProvider,
      Provider<Air24Adapter> adapter24Provider,
      Provider<List<AirQualityEntity>> list24Provider,
      Provider<Air5Adapter> adapter5Provider) {
    return new AirQualityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider,
        listProvider,
        adapter24Provider,
        list24Provider,
        adapter5Provider);
  }

  /**
   * Skips field injection, so the returned presenter has a null error handler, lists and adapters
   * until they are set through AirQualityPresenter_MembersInjector; infoAirQuality needs all of
   * them.
   */
  public static AirQualityPresenter newInstance(
      AirQualityContract.Model model, AirQualityContract.View rootView) {
    return new AirQualityPresenter(model, rootView);
  }
}
