package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.model.DetailsModel_Factory;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.presenter.DetailsPresenter;
import com.pribenix.weather.presenter.DetailsPresenter_Factory;
import com.pribenix.weather.ui.activity.DetailsActivity;
import com.pribenix.weather.ui.activity.DetailsActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.DateAdapter;
import com.pribenix.weather.ui.di.module.DetailsModule_ProvideDateAdapterFactory;
import com.pribenix.weather.ui.di.module.DetailsModule_ProvideDateItemListFactory;
import com.pribenix.weather.ui.di.module.DetailsModule_ProvideDateLayoutManagerFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for DetailsComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerDetailsComponent implements DetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DetailsContract.Model> bindDetailsModelProvider;

  private Provider<DetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<Day15Entity>> provideDateItemListProvider;

  private Provider<DateAdapter> provideDateAdapterProvider;

  private Provider<DetailsPresenter> detailsPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideDateLayoutManagerProvider;

  private DaggerDetailsComponent(AppComponent appComponentParam, DetailsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from providers assigned above it, and moving a line
   * below its users hands them a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DetailsContract.View viewParam) {
    // These method references call AppComponent on every get() and cache nothing in this
    // component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model's factory serve as a provider of DetailsContract.Model.
    // DoubleCheck keeps the first instance for the life of this component.
    this.bindDetailsModelProvider = DoubleCheck.provider((Provider) DetailsModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // One Day15Entity list per component. The presenter and DateAdapter are both built from this
    // provider, so they share the same list object.
    this.provideDateItemListProvider = DoubleCheck.provider(DetailsModule_ProvideDateItemListFactory.create());
    this.provideDateAdapterProvider = DoubleCheck.provider(DetailsModule_ProvideDateAdapterFactory.create(provideDateItemListProvider));
    this.detailsPresenterProvider = DoubleCheck.provider(DetailsPresenter_Factory.create(bindDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideDateItemListProvider, provideDateAdapterProvider));
    // Built from the bound view and cached, so a single layout manager serves this activity.
    this.provideDateLayoutManagerProvider = DoubleCheck.provider(DetailsModule_ProvideDateLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(DetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, detailsPresenterProvider.get());
    DetailsActivity_MembersInjector.injectLayoutManager(instance, provideDateLayoutManagerProvider.get());
    // The adapter injected here is the same cached instance the presenter was given.
    DetailsActivity_MembersInjector.injectAdapter(instance, provideDateAdapterProvider.get());
  }

  private static final class Builder implements DetailsComponent.Builder {
    private DetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DetailsContract.View view) {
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
    public DetailsComponent build() {
      // Throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, DetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailsComponent(appComponent, view);
    }
  }
}
