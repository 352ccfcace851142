package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.pribenix.weather.ui.di.module.MainModule_ProvideMainAdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.model.MainModel_Factory;
import com.pribenix.weather.presenter.MainPresenter;
import com.pribenix.weather.presenter.MainPresenter_Factory;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for MainComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainContract.Model> bindMainModelProvider;

  private Provider<MainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached once per component, so the presenter and the activity share one pager adapter.
   */
  private Provider<MainPagerAdapter> provideMainAdapterProvider;


  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponentParam, MainContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: the view before the adapter, and the adapter before
   * the presenter, since each factory captures the providers passed at create(...) time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast exposes the concrete model as MainContract.Model; this is why unchecked
    // warnings are suppressed.
    this.bindMainModelProvider = DoubleCheck.provider((Provider) MainModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // The pager adapter is built from the view, so viewProvider must already be set.
    this.provideMainAdapterProvider = DoubleCheck.provider(MainModule_ProvideMainAdapterFactory.create(viewProvider));
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(bindMainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideMainAdapterProvider));
  }

  /**
   * The pager adapter injected here is the same instance passed to the presenter.
   */
  @Override
  public void inject(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectPagerAdapter(instance, provideMainAdapterProvider.get());
  }

  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Fails fast if either required input was never supplied; the setters already reject null.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
