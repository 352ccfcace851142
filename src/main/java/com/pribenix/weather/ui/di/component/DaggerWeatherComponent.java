package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.pribenix.weather.ui.di.module.WeatherModule_ProvideLifeAdapterFactory;
import com.pribenix.weather.ui.di.module.WeatherModule_ProvideLifeLayoutManagerFactory;
import com.pribenix.weather.ui.fragment.WeatherFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.WeatherContract;
import com.pribenix.weather.model.WeatherModel_Factory;
import com.pribenix.weather.presenter.WeatherPresenter;
import com.pribenix.weather.presenter.WeatherPresenter_Factory;
import com.pribenix.weather.ui.fragment.WeatherFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for WeatherComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerWeatherComponent implements WeatherComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<WeatherContract.Model> bindWeatherModelProvider;

  private Provider<WeatherContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RecyclerView.LayoutManager> provideLifeLayoutManagerProvider;

  private Provider<LifeAdapter> provideLifeAdapterProvider;


  private Provider<WeatherPresenter> weatherPresenterProvider;

  /**
   * Its DoubleCheck providers give one presenter, model, layout manager and adapter per component
   * instance.
   */
  private DaggerWeatherComponent(AppComponent appComponentParam, WeatherContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WeatherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields at creation, so every dependency is assigned above the
   * line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final WeatherContract.View viewParam) {
    // Method references re-query the AppComponent on every get().
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // This model takes no Gson, only the repository manager and Application; the raw cast adapts
    // it to WeatherContract.Model.
    this.bindWeatherModelProvider = DoubleCheck.provider((Provider) WeatherModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is not given the adapter or layout manager; those go only to the fragment.
    this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create(bindWeatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    // The layout manager is derived from the bound view; the adapter factory below takes no
    // inputs.
    this.provideLifeLayoutManagerProvider = DoubleCheck.provider(WeatherModule_ProvideLifeLayoutManagerFactory.create(viewProvider));
    this.provideLifeAdapterProvider = DoubleCheck.provider(WeatherModule_ProvideLifeAdapterFactory.create());
  }

  @Override
  public void inject(WeatherFragment instance) {
    // Injected through the BaseFragment injector, not the BaseActivity one, because the target is
    // WeatherFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    WeatherFragment_MembersInjector.injectLayoutManager(instance, provideLifeLayoutManagerProvider.get());
    WeatherFragment_MembersInjector.injectAdapter(instance, provideLifeAdapterProvider.get());
  }

  /**
   * Null arguments throw at the setter; a missing setter call throws IllegalStateException in
   * build().
   */
  private static final class Builder implements WeatherComponent.Builder {
    private WeatherContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WeatherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WeatherComponent build() {
      Preconditions.checkBuilderRequirement(view, WeatherContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeatherComponent(appComponent, view);
    }
  }
}
