package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.pribenix.weather.ui.di.module.AirQualityModule_Provide24AdapterFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_Provide24ListFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_Provide5AdapterFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_ProvideAir24LayoutManagerFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_ProvideAir5LayoutManagerFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_ProvideHealthAdapterFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_ProvideHealthLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.AirQualityModule_ProvideHealthListFactory;
import com.pribenix.weather.ui.fragment.AirQualityFragment_MembersInjector;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.model.AirQualityModel_Factory;
import com.pribenix.weather.presenter.AirQualityPresenter;
import com.pribenix.weather.presenter.AirQualityPresenter_Factory;
import com.pribenix.weather.ui.fragment.AirQualityFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for AirQualityComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerAirQualityComponent implements AirQualityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AirQualityContract.Model> bindAirQualityModelProvider;

  private Provider<AirQualityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<LifePointsBean>> provideHealthListProvider;

  private Provider<LifeAdapter> provideHealthAdapterProvider;

  private Provider<List<AirQualityEntity>> provide24ListProvider;

  private Provider<Air24Adapter> provide24AdapterProvider;

  private Provider<Air5Adapter> provide5AdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideAir5LayoutManagerProvider;

  private Provider<GridLayoutManager> provideHealthLayoutManagerProvider;

  private Provider<LinearLayoutManager> provideAir24LayoutManagerProvider;


  private Provider<AirQualityPresenter> airQualityPresenterProvider;

  private DaggerAirQualityComponent(AppComponent appComponentParam, AirQualityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AirQualityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from providers assigned above it, and moving a line
   * below its users hands them a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AirQualityContract.View viewParam) {
    // These method references call AppComponent on every get() and cache nothing in this
    // component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model's factory serve as a provider of
    // AirQualityContract.Model. DoubleCheck keeps the first instance for the life of this
    // component.
    this.bindAirQualityModelProvider = DoubleCheck.provider((Provider) AirQualityModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // The health list feeds LifeAdapter, and the 24 list feeds Air24Adapter. The presenter
    // receives the same list and adapter instances.
    this.provideHealthListProvider = DoubleCheck.provider(AirQualityModule_ProvideHealthListFactory.create());
    this.provideHealthAdapterProvider = DoubleCheck.provider(AirQualityModule_ProvideHealthAdapterFactory.create(provideHealthListProvider));
    this.provide24ListProvider = DoubleCheck.provider(AirQualityModule_Provide24ListFactory.create());
    this.provide24AdapterProvider = DoubleCheck.provider(AirQualityModule_Provide24AdapterFactory.create(provide24ListProvider));
    // Air5Adapter is built without a list, unlike the other two adapters.
    this.provide5AdapterProvider = DoubleCheck.provider(AirQualityModule_Provide5AdapterFactory.create());
    // Gets all three adapters and both lists. These are the instances also injected into the
    // fragment below, so the presenter and the fragment work on the same objects.
    this.airQualityPresenterProvider = DoubleCheck.provider(AirQualityPresenter_Factory.create(bindAirQualityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideHealthAdapterProvider, provideHealthListProvider, provide24AdapterProvider, provide24ListProvider, provide5AdapterProvider));
    // Each layout manager is built from the bound view and cached. The Air5 one is exposed only as
    // RecyclerView.LayoutManager, the health one as GridLayoutManager and the 24 one as
    // LinearLayoutManager.
    this.provideAir5LayoutManagerProvider = DoubleCheck.provider(AirQualityModule_ProvideAir5LayoutManagerFactory.create(viewProvider));
    this.provideHealthLayoutManagerProvider = DoubleCheck.provider(AirQualityModule_ProvideHealthLayoutManagerFactory.create(viewProvider));
    this.provideAir24LayoutManagerProvider = DoubleCheck.provider(AirQualityModule_ProvideAir24LayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(AirQualityFragment instance) {
    // The field names do not match the provider names. airLayoutManager gets the Air5 manager,
    // layoutManager the health grid, and linearLayoutManager the 24-hour manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, airQualityPresenterProvider.get());
    AirQualityFragment_MembersInjector.injectAirLayoutManager(instance, provideAir5LayoutManagerProvider.get());
    AirQualityFragment_MembersInjector.injectLayoutManager(instance, provideHealthLayoutManagerProvider.get());
    AirQualityFragment_MembersInjector.injectAdapter(instance, provideHealthAdapterProvider.get());
    AirQualityFragment_MembersInjector.injectLinearLayoutManager(instance, provideAir24LayoutManagerProvider.get());
    AirQualityFragment_MembersInjector.injectAir24Adapter(instance, provide24AdapterProvider.get());
    AirQualityFragment_MembersInjector.injectAir5Adapter(instance, provide5AdapterProvider.get());
  }

  private static final class Builder implements AirQualityComponent.Builder {
    private AirQualityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AirQualityContract.View view) {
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
    public AirQualityComponent build() {
      // Throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, AirQualityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAirQualityComponent(appComponent, view);
    }
  }
}
