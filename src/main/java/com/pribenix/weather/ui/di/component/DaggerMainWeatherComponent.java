package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.di.module.MainWeatherModule_ProvideMainWeatherAdapterFactory;
import com.pribenix.weather.ui.di.module.MainWeatherModule_ProvideMainWeatherCityListFactory;
import com.pribenix.weather.ui.di.module.MainWeatherModule_ProvideMainWeatherListFactory;
import com.pribenix.weather.ui.di.module.MainWeatherModule_ProvideRxPermissionsFactory;
import com.pribenix.weather.ui.fragment.MainWeatherFragment_MembersInjector;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.model.MainWeatherModel_Factory;
import com.pribenix.weather.presenter.MainWeatherPresenter;
import com.pribenix.weather.presenter.MainWeatherPresenter_Factory;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for MainWeatherComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerMainWeatherComponent implements MainWeatherComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainWeatherContract.Model> bindMainWeatherModelProvider;

  private Provider<MainWeatherContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * There are two separate cached lists. The adapter gets only the fragment list, while the
   * presenter gets both lists and the adapter.
   */
  private Provider<List<WeatherFragment>> provideMainWeatherListProvider;

  private Provider<List<PreferenceCitiesEntity>> provideMainWeatherCityListProvider;

  private Provider<MainWeatherAdapter> provideMainWeatherAdapterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks AppComponent for its image loader.
   */
  private Provider<ImageLoader> imageLoaderProvider;


  private Provider<MainWeatherPresenter> mainWeatherPresenterProvider;

  private DaggerMainWeatherComponent(AppComponent appComponentParam, MainWeatherContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MainWeatherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The lists must be assigned before the adapter, and the lists and adapter before the presenter.
   * Factories keep the providers they are given when create(...) runs. RxPermissions and the image
   * loader come last because the presenter does not take them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainWeatherContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast presents the concrete model as MainWeatherContract.Model and is the source of
    // the unchecked warning.
    this.bindMainWeatherModelProvider = DoubleCheck.provider((Provider) MainWeatherModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.provideMainWeatherListProvider = DoubleCheck.provider(MainWeatherModule_ProvideMainWeatherListFactory.create());
    this.provideMainWeatherCityListProvider = DoubleCheck.provider(MainWeatherModule_ProvideMainWeatherCityListFactory.create());
    // The adapter and the presenter share the same cached fragment list, so both see the same
    // fragments.
    this.provideMainWeatherAdapterProvider = DoubleCheck.provider(MainWeatherModule_ProvideMainWeatherAdapterFactory.create(viewProvider, provideMainWeatherListProvider));
    this.mainWeatherPresenterProvider = DoubleCheck.provider(MainWeatherPresenter_Factory.create(bindMainWeatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideMainWeatherListProvider, provideMainWeatherCityListProvider, provideMainWeatherAdapterProvider));
    // Built from the view on first get(), which here means during the first inject.
    this.provideRxPermissionsProvider = DoubleCheck.provider(MainWeatherModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.imageLoaderProvider = appComponentParam::imageLoader;
  }

  /**
   * The adapter injected here is the one the presenter holds. RxPermissions is cached per
   * component; the image loader is fetched from AppComponent on each call.
   */
  @Override
  public void inject(MainWeatherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainWeatherPresenterProvider.get());
    MainWeatherFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    MainWeatherFragment_MembersInjector.injectAdapter(instance, provideMainWeatherAdapterProvider.get());
    MainWeatherFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements MainWeatherComponent.Builder {
    private MainWeatherContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainWeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainWeatherComponent build() {
      // Both inputs are required; a setter that was never called is rejected here, and a null one
      // was rejected in the setter.
      Preconditions.checkBuilderRequirement(view, MainWeatherContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainWeatherComponent(appComponent, view);
    }
  }
}
