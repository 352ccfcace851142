package com.pribenix.weather.ui.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.SearchContract;
import com.pribenix.weather.model.SearchModel_Factory;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.presenter.SearchPresenter;
import com.pribenix.weather.presenter.SearchPresenter_Factory;
import com.pribenix.weather.ui.activity.SearchActivity;
import com.pribenix.weather.ui.activity.SearchActivity_MembersInjector;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.pribenix.weather.ui.di.module.SearchModule_ProvideSearchAdapterFactory;
import com.pribenix.weather.ui.di.module.SearchModule_ProvideSearchLayoutManagerFactory;
import com.pribenix.weather.ui.di.module.SearchModule_ProvideSearchListFactory;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for SearchComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchContract.Model> bindSearchModelProvider;

  private Provider<SearchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<ParentEntity>> provideSearchListProvider;

  private Provider<SearchAdapter> provideSearchAdapterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideSearchLayoutManagerProvider;

  /**
   * Every provider is wired once, here; scoped objects then live exactly as long as this component
   * instance.
   */
  private DaggerSearchComponent(AppComponent appComponentParam, SearchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields as they stand, so a
   * dependency assigned after its consumer would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchContract.View viewParam) {
    // These method references ask the AppComponent again on every get(); this component caches
    // none of them.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the model factory serve SearchContract.Model; DoubleCheck keeps the first
    // instance, so there is one model per component.
    this.bindSearchModelProvider = DoubleCheck.provider((Provider) SearchModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    // Adapter and presenter both take this memoized provider, so they share one list instance.
    this.provideSearchListProvider = DoubleCheck.provider(SearchModule_ProvideSearchListFactory.create());
    this.provideSearchAdapterProvider = DoubleCheck.provider(SearchModule_ProvideSearchAdapterFactory.create(provideSearchListProvider));
    // The presenter is handed the same adapter instance that inject() gives the activity.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(bindSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideSearchListProvider, provideSearchAdapterProvider));
    this.provideSearchLayoutManagerProvider = DoubleCheck.provider(SearchModule_ProvideSearchLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchActivity_MembersInjector.injectLayoutManager(instance, provideSearchLayoutManagerProvider.get());
    SearchActivity_MembersInjector.injectAdapter(instance, provideSearchAdapterProvider.get());
  }

  /**
   * Both setters are required. A null argument throws NullPointerException at once, and calling a
   * setter twice keeps the last value.
   */
  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // A setter never called fails here with IllegalStateException, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(view, SearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent, view);
    }
  }
}
