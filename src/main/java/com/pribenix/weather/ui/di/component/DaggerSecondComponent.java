package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.model.SecondModel_Factory;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.presenter.SecondPresenter;
import com.pribenix.weather.presenter.SecondPresenter_Factory;
import com.pribenix.weather.ui.activity.SecondActivity;
import com.pribenix.weather.ui.activity.SecondActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.pribenix.weather.ui.di.module.SecondModule_ProvideSecondAdapterFactory;
import com.pribenix.weather.ui.di.module.SecondModule_ProvideSecondLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.SecondModule_ProvideSecondListFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for SecondComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerSecondComponent implements SecondComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SecondContract.Model> bindSecondModelProvider;

  private Provider<SecondContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<ParentEntity.ListBean>> provideSecondListProvider;

  private Provider<SecondAdapter> provideSecondAdapterProvider;

  private Provider<SecondPresenter> secondPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideSecondLayoutManagerProvider;

  /**
   * Every provider is wired once, here; scoped objects then live exactly as long as this component
   * instance.
   */
  private DaggerSecondComponent(AppComponent appComponentParam, SecondContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SecondComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories capture the provider fields when created, so each dependency must be
   * assigned before the line that consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SecondContract.View viewParam) {
    // Method references re-query the AppComponent on every get(); only the DoubleCheck providers
    // below cache.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // This model also receives Gson. The raw cast lets its factory serve SecondContract.Model, and
    // DoubleCheck keeps one instance per component.
    this.bindSecondModelProvider = DoubleCheck.provider((Provider) SecondModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // This memoized list of ParentEntity.ListBean feeds only the adapter; the presenter is not
    // given the list provider.
    this.provideSecondListProvider = DoubleCheck.provider(SecondModule_ProvideSecondListFactory.create());
    this.provideSecondAdapterProvider = DoubleCheck.provider(SecondModule_ProvideSecondAdapterFactory.create(provideSecondListProvider));
    // Presenter and activity receive the same adapter instance, since its provider is memoized.
    this.secondPresenterProvider = DoubleCheck.provider(SecondPresenter_Factory.create(bindSecondModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideSecondAdapterProvider));
    // The layout manager is built from the bound view instance.
    this.provideSecondLayoutManagerProvider = DoubleCheck.provider(SecondModule_ProvideSecondLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(SecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, secondPresenterProvider.get());
    SecondActivity_MembersInjector.injectLayoutManager(instance, provideSecondLayoutManagerProvider.get());
    SecondActivity_MembersInjector.injectAdapter(instance, provideSecondAdapterProvider.get());
  }

  /**
   * Both setters must be called with non-null values. A null fails immediately with
   * NullPointerException, and a missing call fails in build().
   */
  private static final class Builder implements SecondComponent.Builder {
    private SecondContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SecondContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SecondComponent build() {
      // Checked before construction, so a half-configured builder never produces a component.
      Preconditions.checkBuilderRequirement(view, SecondContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSecondComponent(appComponent, view);
    }
  }
}
