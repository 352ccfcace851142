/*
 * Dagger factory that resolves the add-city view from its provider and hands it to
 * AddCityModule.provideAddLayoutManager, which creates a new vertical LinearLayoutManager on every
 * call. The static provideAddLayoutManager lets callers skip the provider when they already hold
 * the view.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.AddCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCityModule_ProvideAddLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<AddCityContract.View> viewProvider;

  public AddCityModule_ProvideAddLayoutManagerFactory(Provider<AddCityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideAddLayoutManager(viewProvider.get());
  }

  public static AddCityModule_ProvideAddLayoutManagerFactory create(
      Provider<AddCityContract.View> viewProvider) {
    return new AddCityModule_ProvideAddLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideAddLayoutManager(AddCityContract.View view) {
    // Rejects a null result with the shown message, because the binding is not nullable.
    return Preconditions.checkNotNull(
        AddCityModule.provideAddLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
