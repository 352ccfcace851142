package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.NewsContract;
import com.pribenix.weather.model.NewsModel_Factory;
import com.pribenix.weather.presenter.NewsPresenter;
import com.pribenix.weather.presenter.NewsPresenter_Factory;
import com.pribenix.weather.ui.fragment.NewsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for NewsComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerNewsComponent implements NewsComponent {
  /**
   * Method-reference providers call AppComponent on every get(). The model and presenter are
   * single instances per component via DoubleCheck.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NewsContract.Model> bindNewsModelProvider;

  private Provider<NewsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private DaggerNewsComponent(AppComponent appComponentParam, NewsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static NewsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers passed to a factory are captured when create(...) runs, so everything the model and
   * presenter take must be assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final NewsContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The raw cast exposes the concrete model as NewsContract.Model; this is the reason for the
    // unchecked suppression.
    this.bindNewsModelProvider = DoubleCheck.provider((Provider) NewsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the exact view handed to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(bindNewsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Injects only the presenter, and the same cached presenter is returned on repeated calls for
   * this component.
   */
  @Override
  public void inject(NewsFragment newsFragment) {
    BaseFragment_MembersInjector.injectMPresenter(newsFragment, newsPresenterProvider.get());
  }

  private static final class Builder implements NewsComponent.Builder {
    private NewsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsComponent build() {
      // Throws if view(...) or appComponent(...) was skipped. Null values were already rejected by
      // the setters.
      Preconditions.checkBuilderRequirement(view, NewsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(appComponent, view);
    }
  }
}
