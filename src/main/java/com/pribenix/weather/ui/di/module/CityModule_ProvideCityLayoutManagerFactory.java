/*
 * Builds a RecyclerView LayoutManager for the city screen by reading CityContract.View from its
 * provider on every get() and passing it to CityModule.provideCityLayoutManager.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.pribenix.weather.contract.CityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityModule_ProvideCityLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<CityContract.View> viewProvider;

  public CityModule_ProvideCityLayoutManagerFactory(Provider<CityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LayoutManager get() {
    return provideCityLayoutManager(viewProvider.get());
  }

  public static CityModule_ProvideCityLayoutManagerFactory create(
      Provider<CityContract.View> viewProvider) {
    return new CityModule_ProvideCityLayoutManagerFactory(viewProvider);
  }

  public static LayoutManager provideCityLayoutManager(CityContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive a null LayoutManager.
    return Preconditions.checkNotNull(CityModule.provideCityLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
