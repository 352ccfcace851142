/*
 * Produces a MainPagerAdapter by fetching MainContract.View from its provider and passing it to
 * MainModule.provideMainAdapter. A null result is rejected.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainAdapterFactory implements Factory<MainPagerAdapter> {
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideMainAdapterFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // The view is re-read on every call and a new adapter is built each time, unless something
    // wrapping this factory caches it.
    return provideMainAdapter(viewProvider.get());
  }

  public static MainModule_ProvideMainAdapterFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideMainAdapterFactory(viewProvider);
  }

  public static MainPagerAdapter provideMainAdapter(MainContract.View view) {
    // checkNotNull throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(MainModule.provideMainAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
