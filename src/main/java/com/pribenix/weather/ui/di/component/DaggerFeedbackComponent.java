package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.FeedbackContract;
import com.pribenix.weather.model.FeedbackModel_Factory;
import com.pribenix.weather.presenter.FeedbackPresenter;
import com.pribenix.weather.presenter.FeedbackPresenter_Factory;
import com.pribenix.weather.ui.activity.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for FeedbackComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Method-reference providers delegate to AppComponent on each get(). DoubleCheck-wrapped ones
   * hold one instance per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<FeedbackContract.Model> bindfeedbackModelProvider;

  private Provider<FeedbackContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(AppComponent appComponentParam, FeedbackContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the providers it is given when create(...) runs, so the model, view and
   * app-level providers must be assigned before the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FeedbackContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast exposes the factory's concrete model as FeedbackContract.Model, which is why
    // unchecked warnings are suppressed.
    this.bindfeedbackModelProvider = DoubleCheck.provider((Provider) FeedbackModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Wraps the single view passed to the builder; every get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(bindfeedbackModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected. Calling inject again on this component hands out the same
   * presenter.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, feedbackPresenterProvider.get());
  }

  private static final class Builder implements FeedbackComponent.Builder {
    private FeedbackContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FeedbackContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // A missing view or appComponent fails here, with the type named, rather than later inside
      // initialize.
      Preconditions.checkBuilderRequirement(view, FeedbackContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(appComponent, view);
    }
  }
}
