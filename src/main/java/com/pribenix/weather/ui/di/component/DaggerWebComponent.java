package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.WebContract;
import com.pribenix.weather.model.WebModel_Factory;
import com.pribenix.weather.presenter.WebPresenter;
import com.pribenix.weather.presenter.WebPresenter_Factory;
import com.pribenix.weather.ui.activity.WebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for WebComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerWebComponent implements WebComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WebContract.Model> bindWebModelProvider;

  private Provider<WebContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WebPresenter> webPresenterProvider;

  /**
   * Providers are wired once; the presenter and model are single instances for the life of this
   * component.
   */
  private DaggerWebComponent(AppComponent appComponentParam, WebContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WebComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before the factories that capture them; otherwise a factory would
   * hold a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final WebContract.View viewParam) {
    // Method references re-query the AppComponent on every get().
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model gets the repository manager, Gson and Application; the raw cast adapts its factory
    // to WebContract.Model.
    this.bindWebModelProvider = DoubleCheck.provider((Provider) WebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.webPresenterProvider = DoubleCheck.provider(WebPresenter_Factory.create(bindWebModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected; WebActivity receives no adapter or layout manager from here.
   */
  @Override
  public void inject(WebActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, webPresenterProvider.get());
  }

  private static final class Builder implements WebComponent.Builder {
    private WebContract.View view;

    private AppComponent appComponent;

    /**
     * The view and appComponent are both required. A null throws immediately, and an unset value
     * throws in build().
     */
    @Override
    public Builder view(WebContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebComponent build() {
      Preconditions.checkBuilderRequirement(view, WebContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebComponent(appComponent, view);
    }
  }
}
