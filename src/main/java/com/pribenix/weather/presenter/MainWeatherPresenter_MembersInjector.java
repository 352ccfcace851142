/*
 * Fills the six injected fields of MainWeatherPresenter from providers. injectMembers asks each
 * provider once and assigns the values in a fixed order. The static inject methods each set a
 * single field, and the presenter factory calls them after construction, so both paths fill the
 * same fields the same way.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only field providers; the model and view reach the presenter through its constructor
 * instead.
 */
public final class MainWeatherPresenter_MembersInjector implements MembersInjector<MainWeatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<WeatherFragment>> fragmentListProvider;

  private final Provider<List<PreferenceCitiesEntity>> listProvider;

  private final Provider<MainWeatherAdapter> adapterProvider;

  /**
   * Stores the providers; none is asked for a value until injectMembers runs.
   */
  public MainWeatherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WeatherFragment>> fragmentListProvider,
      Provider<List<PreferenceCitiesEntity>> listProvider,
      Provider<MainWeatherAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static builder taking the providers in the same order as the constructor.
   */
  public static MembersInjector<MainWeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<WeatherFragment>> fragmentListProvider,
      Provider<List<PreferenceCitiesEntity>> listProvider,
      Provider<MainWeatherAdapter> adapterProvider) {
    return new MainWeatherPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        fragmentListProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Asks every provider anew on each call, so a provider that returns fresh lists gives each
   * presenter its own fragment and city lists.
   */
  @Override
  public void injectMembers(MainWeatherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectFragmentList(instance, fragmentListProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(MainWeatherPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment works because the presenter's fields are package-private and this class is
    // in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainWeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MainWeatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectFragmentList(MainWeatherPresenter instance,
      List<WeatherFragment> fragmentList) {
    instance.fragmentList = fragmentList;
  }

  public static void injectList(MainWeatherPresenter instance,
      List<PreferenceCitiesEntity> list) {
    // Sets only the starting city list; the presenter replaces it after an account load that has
    // details.
    instance.list = list;
  }

  public static void injectAdapter(MainWeatherPresenter instance,
      MainWeatherAdapter adapter) {
    // Sets the adapter the presenter refreshes in updateViewpager and nulls in onDestroy.
    instance.adapter = adapter;
  }
}
