/*
 * Produces a DoubtAdapter by getting the DoubtEntity list from its provider and passing it to
 * DoubtModule.provideDoubtAdapter, rejecting a null result.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoubtModule_ProvideDoubtAdapterFactory implements Factory<DoubtAdapter> {
  // Read on every get(), so the list instance an adapter receives depends on how this provider is
  // scoped.
  private final Provider<List<DoubtEntity>> listProvider;

  public DoubtModule_ProvideDoubtAdapterFactory(Provider<List<DoubtEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DoubtAdapter get() {
    return provideDoubtAdapter(listProvider.get());
  }

  public static DoubtModule_ProvideDoubtAdapterFactory create(
      Provider<List<DoubtEntity>> listProvider) {
    return new DoubtModule_ProvideDoubtAdapterFactory(listProvider);
  }

  public static DoubtAdapter provideDoubtAdapter(List<DoubtEntity> list) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(DoubtModule.provideDoubtAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
