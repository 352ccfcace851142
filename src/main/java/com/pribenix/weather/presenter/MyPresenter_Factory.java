/*
 * Dagger factory that builds MyPresenter on each get(). The model and view providers supply the
 * constructor arguments, then the four injected fields are filled through
 * MyPresenter_MembersInjector's static setters. The providers are captured once, at construction,
 * and every get() asks each one again, so their scoping decides whether instances are shared.
 * newInstance skips field injection, and the presenter it returns keeps those fields null.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.MyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPresenter_Factory(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyPresenter get() {
    // The object must exist before its fields can be assigned. Every field is set before
    // returning, so a caller of get() receives a fully injected presenter.
    MyPresenter instance = new MyPresenter(modelProvider.get(), rootViewProvider.get());
    MyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in the same order.
   */
  public static MyPresenter_Factory create(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * For callers that inject fields separately, for example with
   * MyPresenter_MembersInjector.injectMembers.
   */
  public static MyPresenter newInstance(MyContract.Model model, MyContract.View rootView) {
    return new MyPresenter(model, rootView);
  }
}
