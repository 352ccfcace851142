/*
 * Produces a RecyclerView.LayoutManager for the fragment grid by reading a WeatherContract.View
 * from its provider and delegating to WeatherModule.provideLifeLayoutManager, which builds a
 * three-column GridLayoutManager from getMActivity().
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.WeatherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherModule_ProvideLifeLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<WeatherContract.View> viewProvider;

  public WeatherModule_ProvideLifeLayoutManagerFactory(
      Provider<WeatherContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Reads the view on every call, so each call returns a new grid manager.
    return provideLifeLayoutManager(viewProvider.get());
  }

  public static WeatherModule_ProvideLifeLayoutManagerFactory create(
      Provider<WeatherContract.View> viewProvider) {
    return new WeatherModule_ProvideLifeLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLifeLayoutManager(WeatherContract.View view) {
    // A null from the module method raises a NullPointerException with the message below rather
    // than being injected.
    return Preconditions.checkNotNull(
        WeatherModule.provideLifeLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
