/*
 * Produces a DateAdapter by taking the Day15Entity list from its provider and passing it to
 * DetailsModule.provideDateAdapter, rejecting a null result.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.adapter.DateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsModule_ProvideDateAdapterFactory implements Factory<DateAdapter> {
  // Queried on every get(), so whether adapters share one list depends on how this provider is
  // scoped.
  private final Provider<List<Day15Entity>> listProvider;

  public DetailsModule_ProvideDateAdapterFactory(Provider<List<Day15Entity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DateAdapter get() {
    return provideDateAdapter(listProvider.get());
  }

  public static DetailsModule_ProvideDateAdapterFactory create(
      Provider<List<Day15Entity>> listProvider) {
    return new DetailsModule_ProvideDateAdapterFactory(listProvider);
  }

  public static DateAdapter provideDateAdapter(List<Day15Entity> list) {
    // checkNotNull throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(DetailsModule.provideDateAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
