package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.model.AddCityModel_Factory;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.presenter.AddCityPresenter;
import com.pribenix.weather.presenter.AddCityPresenter_Factory;
import com.pribenix.weather.ui.activity.AddCityActivity;
import com.pribenix.weather.ui.activity.AddCityActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.pribenix.weather.ui.di.module.AddCityModule_ProvideAddAdapterFactory;
import com.pribenix.weather.ui.di.module.AddCityModule_ProvideAddLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.AddCityModule_ProvideAddListFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for AddCityComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerAddCityComponent implements AddCityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddCityContract.Model> bindAddCityModelProvider;

  private Provider<AddCityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<ParentEntity>> provideAddListProvider;

  private Provider<AddAdapter> provideAddAdapterProvider;

  private Provider<AddCityPresenter> addCityPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideAddLayoutManagerProvider;

  private DaggerAddCityComponent(AppComponent appComponentParam, AddCityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddCityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from providers assigned above it, and moving a line
   * below its users hands them a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AddCityContract.View viewParam) {
    // These method references call AppComponent on every get() and cache nothing in this
    // component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model's factory serve as a provider of AddCityContract.Model.
    // DoubleCheck keeps the first instance for the life of this component.
    this.bindAddCityModelProvider = DoubleCheck.provider((Provider) AddCityModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // One list per component. The presenter and the adapter are both built from this provider, so
    // they share the same list object.
    this.provideAddListProvider = DoubleCheck.provider(AddCityModule_ProvideAddListFactory.create());
    this.provideAddAdapterProvider = DoubleCheck.provider(AddCityModule_ProvideAddAdapterFactory.create(provideAddListProvider));
    this.addCityPresenterProvider = DoubleCheck.provider(AddCityPresenter_Factory.create(bindAddCityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideAddListProvider, provideAddAdapterProvider));
    // Built from the bound view, so each component yields exactly one layout manager for that
    // view.
    this.provideAddLayoutManagerProvider = DoubleCheck.provider(AddCityModule_ProvideAddLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(AddCityActivity instance) {
    // The adapter injected here is the same cached instance the presenter was given.
    BaseActivity_MembersInjector.injectMPresenter(instance, addCityPresenterProvider.get());
    AddCityActivity_MembersInjector.injectLayoutManager(instance, provideAddLayoutManagerProvider.get());
    AddCityActivity_MembersInjector.injectAdapter(instance, provideAddAdapterProvider.get());
  }

  private static final class Builder implements AddCityComponent.Builder {
    private AddCityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddCityContract.View view) {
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
    public AddCityComponent build() {
      // Throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, AddCityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddCityComponent(appComponent, view);
    }
  }
}
