/*
 * Builds MainWeatherPresenter for dependency injection. get constructs the presenter from the
 * model and view, then fills its six injected fields through the static methods of
 * MainWeatherPresenter_MembersInjector. Providers are only stored at construction and are asked on
 * each get call, so every presenter receives whatever the providers return at that moment. create
 * is the static way to build the factory, and newInstance builds a bare presenter without field
 * injection.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and one for each injected field of the
 * presenter.
 */
public final class MainWeatherPresenter_Factory implements Factory<MainWeatherPresenter> {
  private final Provider<MainWeatherContract.Model> modelProvider;

  private final Provider<MainWeatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<WeatherFragment>> fragmentListProvider;

  private final Provider<List<PreferenceCitiesEntity>> listProvider;

  private final Provider<MainWeatherAdapter> adapterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public MainWeatherPresenter_Factory(
      Provider<MainWeatherContract.Model> modelProvider,
      Provider<MainWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WeatherFragment>> fragmentListProvider,
      Provider<List<PreferenceCitiesEntity>> listProvider,
      Provider<MainWeatherAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Field values are set only after the constructor returns, so they are still null while the
   * constructor runs. The fields are filled in this order: error handler, application, app
   * manager, fragment list, city list, adapter.
   */
  @Override
  public MainWeatherPresenter get() {
    MainWeatherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainWeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainWeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainWeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainWeatherPresenter_MembersInjector.injectFragmentList(instance, fragmentListProvider.get());
    MainWeatherPresenter_MembersInjector.injectList(instance, listProvider.get());
    MainWeatherPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static builder taking the providers in the same order as the constructor.
   */
  public static MainWeatherPresenter_Factory create(
      Provider<MainWeatherContract.Model> modelProvider,
      Provider<MainWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WeatherFragment>> fragmentListProvider,
      Provider<List<PreferenceCitiesEntity>> listProvider,
      Provider<MainWeatherAdapter> adapterProvider) {
    return new MainWeatherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        fragmentListProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Builds a presenter from model and view only; its injected fields stay null until they are set
   * separately.
   */
  public static MainWeatherPresenter newInstance(
      MainWeatherContract.Model model, MainWeatherContract.View rootView) {
    return new MainWeatherPresenter(model, rootView);
  }
}
