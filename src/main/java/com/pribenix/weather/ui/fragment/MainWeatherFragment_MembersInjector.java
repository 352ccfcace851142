/*
 * Fills the injected fields of MainWeatherFragment from four providers. Each injectMembers call
 * takes one instance from each provider and assigns them in order: the presenter through the base
 * fragment's setter, then the permissions helper, the adapter and the image loader.
 */
package com.pribenix.weather.ui.fragment;

import com.pribenix.weather.presenter.MainWeatherPresenter;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWeatherFragment_MembersInjector implements MembersInjector<MainWeatherFragment> {
  private final Provider<MainWeatherPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<MainWeatherAdapter> adapterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MainWeatherFragment_MembersInjector(
      Provider<MainWeatherPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<MainWeatherAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.adapterProvider = adapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Factory used instead of the constructor; each call returns a new injector over the given
   * providers.
   */
  public static MembersInjector<MainWeatherFragment> create(
      Provider<MainWeatherPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<MainWeatherAdapter> adapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MainWeatherFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, adapterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MainWeatherFragment instance) {
    // mPresenter belongs to the base class, so BaseFragment's own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields must not be private in the
   * fragment.
   */
  public static void injectMRxPermissions(MainWeatherFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectAdapter(MainWeatherFragment instance, MainWeatherAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(MainWeatherFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
