/*
 * Dagger factory that builds GuidePresenter: get passes the model and view to the constructor,
 * then sets the five remaining fields through GuidePresenter_MembersInjector's static setters.
 * Each get call draws a value from every provider, so whether instances are shared is decided by
 * the providers handed to create, not here. newInstance only constructs, leaving the injected
 * fields null until something injects them.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<GuideContract.Model> modelProvider;

  private final Provider<GuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GuideAdapter> adapterProvider;

  private final Provider<List<Fragment>> fragmentListProvider;

  public GuidePresenter_Factory(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GuideAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentListProvider = fragmentListProvider;
  }

  @Override
  public GuidePresenter get() {
    // Constructor injection happens first and the field setters run after it, so the constructor
    // cannot use mErrorHandler, adapter or fragmentList.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), rootViewProvider.get());
    GuidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GuidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GuidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GuidePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    GuidePresenter_MembersInjector.injectFragmentList(instance, fragmentListProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; none of them is queried until get is called.
   */
  public static GuidePresenter_Factory create(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GuideAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentListProvider) {
    return new GuidePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider,
        fragmentListProvider);
  }

  /**
   * Constructs without field injection, so a presenter from here has null adapter, fragmentList
   * and error handler until injectMembers runs; calling init or onCreate before that would hit
   * those null fields.
   */
  public static GuidePresenter newInstance(
      GuideContract.Model model, GuideContract.View rootView) {
    return new GuidePresenter(model, rootView);
  }
}
