package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.UserPrivacyContract;
import com.pribenix.weather.model.UserPrivacyModel_Factory;
import com.pribenix.weather.presenter.UserPrivacyPresenter;
import com.pribenix.weather.presenter.UserPrivacyPresenter_Factory;
import com.pribenix.weather.ui.activity.UserPrivacyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for UserPrivacyComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerUserPrivacyComponent implements UserPrivacyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserPrivacyContract.Model> bindUserPrivacyModelProvider;

  private Provider<UserPrivacyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserPrivacyPresenter> userPrivacyPresenterProvider;

  /**
   * Wires all providers once; the presenter and model are then single instances for this
   * component's lifetime.
   */
  private DaggerUserPrivacyComponent(AppComponent appComponentParam, UserPrivacyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UserPrivacyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them; reordering would hand a null
   * provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final UserPrivacyContract.View viewParam) {
    // Method references ask the AppComponent on each get(); nothing from it is cached here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model gets the repository manager, Gson and Application; the raw cast adapts its factory
    // to UserPrivacyContract.Model.
    this.bindUserPrivacyModelProvider = DoubleCheck.provider((Provider) UserPrivacyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.userPrivacyPresenterProvider = DoubleCheck.provider(UserPrivacyPresenter_Factory.create(bindUserPrivacyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected; this component has no adapter or layout manager bindings.
   */
  @Override
  public void inject(UserPrivacyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, userPrivacyPresenterProvider.get());
  }

  /**
   * Both view and appComponent are mandatory. Nulls are rejected at the setter, and omissions at
   * build().
   */
  private static final class Builder implements UserPrivacyComponent.Builder {
    private UserPrivacyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserPrivacyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserPrivacyComponent build() {
      Preconditions.checkBuilderRequirement(view, UserPrivacyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserPrivacyComponent(appComponent, view);
    }
  }
}
