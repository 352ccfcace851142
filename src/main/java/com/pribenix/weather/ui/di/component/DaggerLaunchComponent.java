package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.LaunchContract;
import com.pribenix.weather.model.LaunchModel_Factory;
import com.pribenix.weather.presenter.LaunchPresenter;
import com.pribenix.weather.presenter.LaunchPresenter_Factory;
import com.pribenix.weather.ui.activity.LaunchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for LaunchComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerLaunchComponent implements LaunchComponent {
  /**
   * AppComponent-backed providers call through on each get(). The model and presenter are cached
   * once per component by DoubleCheck.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<LaunchContract.Model> bindLaunchModelProvider;

  private Provider<LaunchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LaunchPresenter> launchPresenterProvider;

  private DaggerLaunchComponent(AppComponent appComponentParam, LaunchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LaunchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider the presenter factory takes must be assigned before its create(...) call, or
   * that factory keeps a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LaunchContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model stand as LaunchContract.Model and causes the unchecked
    // warning.
    this.bindLaunchModelProvider = DoubleCheck.provider((Provider) LaunchModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Always yields the view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.launchPresenterProvider = DoubleCheck.provider(LaunchPresenter_Factory.create(bindLaunchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Injects only the presenter. The same cached presenter comes back if inject is called again on
   * this component.
   */
  @Override
  public void inject(LaunchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, launchPresenterProvider.get());
  }

  private static final class Builder implements LaunchComponent.Builder {
    private LaunchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LaunchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LaunchComponent build() {
      // Throws when view(...) or appComponent(...) was skipped. Null arguments were already
      // refused by the setters.
      Preconditions.checkBuilderRequirement(view, LaunchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLaunchComponent(appComponent, view);
    }
  }
}
