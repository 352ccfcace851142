package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.model.GuideModel_Factory;
import com.pribenix.weather.presenter.GuidePresenter;
import com.pribenix.weather.presenter.GuidePresenter_Factory;
import com.pribenix.weather.ui.activity.GuideActivity;
import com.pribenix.weather.ui.activity.GuideActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.pribenix.weather.ui.di.module.GuideModule_ProvideGuideAdapterFactory;
import com.pribenix.weather.ui.di.module.GuideModule_ProvideGuideListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for GuideComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerGuideComponent implements GuideComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuideContract.Model> bindGuideModelProvider;

  private Provider<GuideContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The field order differs from the assignment order in initialize. Only the latter matters.
   */
  private Provider<GuideAdapter> provideGuideAdapterProvider;

  private Provider<List<Fragment>> provideGuideListProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private DaggerGuideComponent(AppComponent appComponentParam, GuideContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The list must be assigned before the adapter, and both before the presenter, because each
   * factory captures the providers it is passed at create(...) time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GuideContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The raw cast presents the concrete model as GuideContract.Model; this is the source of the
    // unchecked warning.
    this.bindGuideModelProvider = DoubleCheck.provider((Provider) GuideModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // One cached fragment list, shared by the adapter and the presenter.
    this.provideGuideListProvider = DoubleCheck.provider(GuideModule_ProvideGuideListFactory.create());
    // The adapter needs both the shared list and the view, so both providers are already set by
    // this line.
    this.provideGuideAdapterProvider = DoubleCheck.provider(GuideModule_ProvideGuideAdapterFactory.create(provideGuideListProvider, viewProvider));
    this.guidePresenterProvider = DoubleCheck.provider(GuidePresenter_Factory.create(bindGuideModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideGuideAdapterProvider, provideGuideListProvider));
  }

  /**
   * The adapter given to the activity is the same cached instance the presenter holds, so both
   * work on one list.
   */
  @Override
  public void inject(GuideActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, guidePresenterProvider.get());
    GuideActivity_MembersInjector.injectAdapter(activity, provideGuideAdapterProvider.get());
  }

  private static final class Builder implements GuideComponent.Builder {
    private GuideContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GuideContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuideComponent build() {
      // Both inputs are required; the setters reject null, and this rejects a setter that was
      // never called.
      Preconditions.checkBuilderRequirement(view, GuideContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(appComponent, view);
    }
  }
}
