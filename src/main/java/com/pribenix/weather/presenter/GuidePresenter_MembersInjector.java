/*
 * Fills GuidePresenter's five field-injected dependencies after it has been constructed.
 * injectMembers pulls one value from each provider in a fixed order and hands it to a static
 * setter; the factory calls those same setters directly, so both paths write the fields the same
 * way. The setters assign straight into package-visible fields, which is why this class sits in
 * the presenter's package.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GuideAdapter> adapterProvider;

  private final Provider<List<Fragment>> fragmentListProvider;

  public GuidePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GuideAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentListProvider = fragmentListProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GuideAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentListProvider) {
    return new GuidePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        adapterProvider,
        fragmentListProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFragmentList(instance, fragmentListProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance; it assigns whatever is
   * passed, null included.
   */
  public static void injectMErrorHandler(GuidePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GuidePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GuidePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(GuidePresenter instance, GuideAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFragmentList(GuidePresenter instance, List<Fragment> fragmentList) {
    instance.fragmentList = fragmentList;
  }
}
