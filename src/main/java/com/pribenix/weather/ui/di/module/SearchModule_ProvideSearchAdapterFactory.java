/*
 * Produces SearchAdapter instances for the injector by taking a ParentEntity list from its
 * provider and passing it to SearchModule.provideSearchAdapter.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter> {
  private final Provider<List<ParentEntity>> listProvider;

  public SearchModule_ProvideSearchAdapterFactory(Provider<List<ParentEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SearchAdapter get() {
    // The list is fetched on every get() and nothing is cached here, so each call builds a new
    // adapter around whatever list the provider returns.
    return provideSearchAdapter(listProvider.get());
  }

  public static SearchModule_ProvideSearchAdapterFactory create(
      Provider<List<ParentEntity>> listProvider) {
    return new SearchModule_ProvideSearchAdapterFactory(listProvider);
  }

  public static SearchAdapter provideSearchAdapter(List<ParentEntity> list) {
    // A null from the module method raises a NullPointerException carrying the message below
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        SearchModule.provideSearchAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
