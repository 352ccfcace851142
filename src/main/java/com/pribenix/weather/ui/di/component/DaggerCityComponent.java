package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.model.CityModel_Factory;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.presenter.CityPresenter;
import com.pribenix.weather.presenter.CityPresenter_Factory;
import com.pribenix.weather.ui.activity.CityActivity;
import com.pribenix.weather.ui.activity.CityActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.pribenix.weather.ui.di.module.CityModule_ProvideCityAdapterFactory;
import com.pribenix.weather.ui.di.module.CityModule_ProvideCityLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.CityModule_ProvideCityListFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for CityComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerCityComponent implements CityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CityContract.Model> bindCityModelProvider;

  private Provider<CityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<PreferenceCitiesEntity>> provideCityListProvider;

  private Provider<CityAdapter> provideCityAdapterProvider;

  private Provider<CityPresenter> cityPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideCityLayoutManagerProvider;

  private DaggerCityComponent(AppComponent appComponentParam, CityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from providers assigned above it, and moving a line
   * below its users hands them a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CityContract.View viewParam) {
    // These method references call AppComponent on every get() and cache nothing in this
    // component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model's factory serve as a provider of CityContract.Model.
    // DoubleCheck keeps the first instance for the life of this component.
    this.bindCityModelProvider = DoubleCheck.provider((Provider) CityModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // One list per component. The presenter and CityAdapter are both built from this provider, so
    // they share the same list object.
    this.provideCityListProvider = DoubleCheck.provider(CityModule_ProvideCityListFactory.create());
    this.provideCityAdapterProvider = DoubleCheck.provider(CityModule_ProvideCityAdapterFactory.create(provideCityListProvider));
    this.cityPresenterProvider = DoubleCheck.provider(CityPresenter_Factory.create(bindCityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideCityListProvider, provideCityAdapterProvider));
    // Built from the bound view and cached, so a single layout manager serves this activity.
    this.provideCityLayoutManagerProvider = DoubleCheck.provider(CityModule_ProvideCityLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(CityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cityPresenterProvider.get());
    // The adapter injected here is the same cached instance the presenter was given.
    CityActivity_MembersInjector.injectLayoutManager(instance, provideCityLayoutManagerProvider.get());
    CityActivity_MembersInjector.injectAdapter(instance, provideCityAdapterProvider.get());
  }

  private static final class Builder implements CityComponent.Builder {
    private CityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CityContract.View view) {
      // Null is refused when set. build() then checks that each value was set at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CityComponent build() {
      // Throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, CityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCityComponent(appComponent, view);
    }
  }
}
