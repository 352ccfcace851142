/*
 * Supplies the horizontal date LayoutManager by fetching DetailsContract.View from its provider
 * and passing it to DetailsModule.provideDateLayoutManager, with a null check on the result.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.pribenix.weather.contract.DetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsModule_ProvideDateLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<DetailsContract.View> viewProvider;

  public DetailsModule_ProvideDateLayoutManagerFactory(
      Provider<DetailsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LayoutManager get() {
    // Each call fetches the view and runs the module method again; any caching is left to whatever
    // wraps this factory.
    return provideDateLayoutManager(viewProvider.get());
  }

  public static DetailsModule_ProvideDateLayoutManagerFactory create(
      Provider<DetailsContract.View> viewProvider) {
    return new DetailsModule_ProvideDateLayoutManagerFactory(viewProvider);
  }

  public static LayoutManager provideDateLayoutManager(DetailsContract.View view) {
    // Rejects a null LayoutManager by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(DetailsModule.provideDateLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
