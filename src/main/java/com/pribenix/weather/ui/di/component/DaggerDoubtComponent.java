package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.model.DoubtModel_Factory;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.presenter.DoubtPresenter;
import com.pribenix.weather.presenter.DoubtPresenter_Factory;
import com.pribenix.weather.ui.activity.DoubtActivity;
import com.pribenix.weather.ui.activity.DoubtActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.DoubtAdapter;
import com.pribenix.weather.ui.di.module.DoubtModule_ProvideDoubtAdapterFactory;
import com.pribenix.weather.ui.di.module.DoubtModule_ProvideDoubtLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.DoubtModule_ProvideDoubtListFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for DoubtComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerDoubtComponent implements DoubtComponent {
  /**
   * Providers bound to AppComponent method references call through to AppComponent on every get().
   * Those wrapped in DoubleCheck build one instance on first get() and return it for the life of
   * this component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DoubtContract.Model> bindDoubtModelProvider;

  private Provider<DoubtContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<DoubtEntity>> provideDoubtListProvider;

  private Provider<DoubtAdapter> provideDoubtAdapterProvider;

  private Provider<DoubtPresenter> doubtPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideDoubtLayoutManagerProvider;

  /**
   * Private, so instances come only from builder(), after both required inputs have been checked.
   */
  private DaggerDoubtComponent(AppComponent appComponentParam, DoubtContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DoubtComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create(...) reads the provider fields as they are at that moment, so
   * a provider must be assigned before any later factory that takes it, or that factory receives
   * null. The unchecked warning comes from the raw Provider cast on the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DoubtContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory yields the concrete model; the raw cast lets it stand as DoubtContract.Model.
    this.bindDoubtModelProvider = DoubleCheck.provider((Provider) DoubtModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // The adapter and the presenter both get this one cached list, so entries the presenter puts
    // in it are what the adapter shows.
    this.provideDoubtListProvider = DoubleCheck.provider(DoubtModule_ProvideDoubtListFactory.create());
    this.provideDoubtAdapterProvider = DoubleCheck.provider(DoubtModule_ProvideDoubtAdapterFactory.create(provideDoubtListProvider));
    this.doubtPresenterProvider = DoubleCheck.provider(DoubtPresenter_Factory.create(bindDoubtModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideDoubtListProvider, provideDoubtAdapterProvider));
    // Built from the view, and assigned after the presenter because the presenter does not take
    // it.
    this.provideDoubtLayoutManagerProvider = DoubleCheck.provider(DoubtModule_ProvideDoubtLayoutManagerFactory.create(viewProvider));
  }

  /**
   * The adapter injected here is the same cached instance the presenter received. Repeated calls
   * on one component reuse the same objects.
   */
  @Override
  public void inject(DoubtActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, doubtPresenterProvider.get());
    DoubtActivity_MembersInjector.injectLayoutManager(activity, provideDoubtLayoutManagerProvider.get());
    DoubtActivity_MembersInjector.injectAdapter(activity, provideDoubtAdapterProvider.get());
  }

  private static final class Builder implements DoubtComponent.Builder {
    private DoubtContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DoubtContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DoubtComponent build() {
      // Throws if view(...) or appComponent(...) was never called. The setters already reject
      // null, so a built component always has both.
      Preconditions.checkBuilderRequirement(view, DoubtContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDoubtComponent(appComponent, view);
    }
  }
}
