package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.AlarmingContract;
import com.pribenix.weather.model.AlarmingModel_Factory;
import com.pribenix.weather.presenter.AlarmingPresenter;
import com.pribenix.weather.presenter.AlarmingPresenter_Factory;
import com.pribenix.weather.ui.activity.AlarmingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for AlarmingComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerAlarmingComponent implements AlarmingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AlarmingContract.Model> bindAlarmingModelProvider;

  private Provider<AlarmingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AlarmingPresenter> alarmingPresenterProvider;

  private DaggerAlarmingComponent(AppComponent appComponentParam, AlarmingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AlarmingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is wired here. Its model is built from the repository manager and the
   * application, and its other inputs come straight from AppComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AlarmingContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model's factory serve as a provider of
    // AlarmingContract.Model. DoubleCheck keeps one instance per component.
    this.bindAlarmingModelProvider = DoubleCheck.provider((Provider) AlarmingModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // Must follow the model, view and AppComponent providers, since they are captured at this
    // point.
    this.alarmingPresenterProvider = DoubleCheck.provider(AlarmingPresenter_Factory.create(bindAlarmingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AlarmingActivity instance) {
    // Injecting the same component twice yields the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, alarmingPresenterProvider.get());
  }

  private static final class Builder implements AlarmingComponent.Builder {
    private AlarmingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AlarmingContract.View view) {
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
    public AlarmingComponent build() {
      // Throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, AlarmingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlarmingComponent(appComponent, view);
    }
  }
}
