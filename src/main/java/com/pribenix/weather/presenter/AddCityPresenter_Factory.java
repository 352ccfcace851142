/*
 * Dagger Factory that builds a fully wired AddCityPresenter from seven providers. get constructs
 * the presenter with the model and view, then sets the five injected fields through
 * AddCityPresenter_MembersInjector's static methods; create is the static way to build the
 * factory, and newInstance builds a presenter from the constructor arguments alone. The providers
 * are stored once in final fields, and each get call asks every one of them again.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCityPresenter_Factory implements Factory<AddCityPresenter> {
  private final Provider<AddCityContract.Model> modelProvider;

  private final Provider<AddCityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<ParentEntity>> listProvider;

  private final Provider<AddAdapter> adapterProvider;

  public AddCityPresenter_Factory(
      Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<AddAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call makes a new presenter and calls every provider once, so two get calls give two
   * presenters that share an object only if a provider returns the same one both times.
   */
  @Override
  public AddCityPresenter get() {
    AddCityPresenter instance =
        new AddCityPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must follow construction because the constructor takes only model and view.
    // The order here differs from the field declaration order, but each call writes one distinct
    // field, so the order does not change the result.
    AddCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddCityPresenter_MembersInjector.injectList(instance, listProvider.get());
    AddCityPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor; providers must be passed in this parameter
   * order, and their distinct generic types make a swap fail to compile.
   */
  public static AddCityPresenter_Factory create(
      Provider<AddCityContract.Model> modelProvider,
      Provider<AddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ParentEntity>> listProvider,
      Provider<AddAdapter> adapterProvider) {
    return new AddCityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Returns a presenter whose five injected fields are still null; they must be set, for example
   * through AddCityPresenter_MembersInjector, before getCity runs, since it reads the error
   * handler, list and adapter.
   */
  public static AddCityPresenter newInstance(
      AddCityContract.Model model, AddCityContract.View rootView) {
    return new AddCityPresenter(model, rootView);
  }
}
