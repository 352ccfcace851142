/*
 * Produces the search screen's RecyclerView.LayoutManager by reading a SearchContract.View from
 * its provider and delegating to SearchModule.provideSearchLayoutManager, which builds a vertical
 * LinearLayoutManager from the view's activity.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SearchContract.View> viewProvider;

  public SearchModule_ProvideSearchLayoutManagerFactory(
      Provider<SearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is read afresh on each call, so each call builds a new manager; this factory keeps
    // no instance.
    return provideSearchLayoutManager(viewProvider.get());
  }

  public static SearchModule_ProvideSearchLayoutManagerFactory create(
      Provider<SearchContract.View> viewProvider) {
    // Equivalent to the constructor; it keeps no registry, so two calls give two independent
    // factories.
    return new SearchModule_ProvideSearchLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideSearchLayoutManager(SearchContract.View view) {
    return Preconditions.checkNotNull(
        SearchModule.provideSearchLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
