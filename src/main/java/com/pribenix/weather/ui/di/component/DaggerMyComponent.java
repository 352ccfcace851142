package com.pribenix.weather.ui.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.model.MyModel_Factory;
import com.pribenix.weather.presenter.MyPresenter;
import com.pribenix.weather.presenter.MyPresenter_Factory;
import com.pribenix.weather.ui.fragment.MyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape of Dagger's output for MyComponent (no annotation processor
 * runs in this build).
 */
public final class DaggerMyComponent implements MyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyContract.Model> bindMyModelProvider;

  private Provider<MyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Delegates to AppComponent on each get(); unlike the model and presenter, it is not cached
   * here.
   */
  private Provider<ImageLoader> imageLoaderProvider;


  private Provider<MyPresenter> myPresenterProvider;

  private DaggerMyComponent(AppComponent appComponentParam, MyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * imageLoaderProvider must be assigned before the presenter line, because the presenter factory
   * takes it as an argument and captures it at create(...) time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The raw cast lets the concrete model stand as MyContract.Model; this is why unchecked
    // warnings are suppressed.
    this.bindMyModelProvider = DoubleCheck.provider((Provider) MyModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.appManagerProvider = appComponentParam::appManager;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    // The argument order matches the factory's parameters: the image loader comes before the app
    // manager here, unlike in the other components.
    this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create(bindMyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected into the fragment. The image loader reaches it through the
   * presenter.
   */
  @Override
  public void inject(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
  }

  private static final class Builder implements MyComponent.Builder {
    private MyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyComponent build() {
      // Throws if the view or appComponent was never supplied; the setters refuse null.
      Preconditions.checkBuilderRequirement(view, MyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyComponent(appComponent, view);
    }
  }
}
