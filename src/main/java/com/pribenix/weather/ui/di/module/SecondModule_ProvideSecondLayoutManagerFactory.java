/*
 * Produces a RecyclerView.LayoutManager for the grid screen by reading a SecondContract.View from
 * its provider and delegating to SecondModule.provideSecondLayoutManager, which builds a
 * three-column GridLayoutManager from the view's activity.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.SecondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondModule_ProvideSecondLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SecondContract.View> viewProvider;

  public SecondModule_ProvideSecondLayoutManagerFactory(
      Provider<SecondContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Reads the view on every call, so each call returns a new grid manager.
    return provideSecondLayoutManager(viewProvider.get());
  }

  public static SecondModule_ProvideSecondLayoutManagerFactory create(
      Provider<SecondContract.View> viewProvider) {
    // Equivalent to the constructor; each call yields a separate factory bound to the given
    // provider.
    return new SecondModule_ProvideSecondLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideSecondLayoutManager(SecondContract.View view) {
    return Preconditions.checkNotNull(
        SecondModule.provideSecondLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
