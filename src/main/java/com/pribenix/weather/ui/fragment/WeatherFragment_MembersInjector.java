/*
 * Sets WeatherFragment's injected fields from three Dagger providers. injectMembers takes one
 * instance from each provider per call: the presenter goes through the base fragment's injector,
 * and the layout manager and adapter are written straight into the fragment's fields. The static
 * inject methods let callers set a single field.
 */
package com.pribenix.weather.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.presenter.WeatherPresenter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<WeatherPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<LifeAdapter> adapterProvider;

  public WeatherFragment_MembersInjector(Provider<WeatherPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<LifeAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<WeatherPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<LifeAdapter> adapterProvider) {
    return new WeatherFragment_MembersInjector(mPresenterProvider, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // Each get() runs per injection; whether the same instance comes back each time depends on how
    // it is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(WeatherFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    // Writes the field directly, which works only because WeatherFragment leaves it non-private in
    // the same package.
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(WeatherFragment instance, LifeAdapter adapter) {
    instance.adapter = adapter;
  }
}
