/*
 * Dagger factory that builds an AddAdapter by pulling a list from its provider and passing it to
 * AddCityModule.provideAddAdapter. It keeps no instance of its own, so any reuse comes from the
 * scoping applied around it.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AddCityModule_ProvideAddAdapterFactory implements Factory<AddAdapter> {
  private final Provider<List<ParentEntity>> listProvider;

  public AddCityModule_ProvideAddAdapterFactory(Provider<List<ParentEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public AddAdapter get() {
    return provideAddAdapter(listProvider.get());
  }

  public static AddCityModule_ProvideAddAdapterFactory create(
      Provider<List<ParentEntity>> listProvider) {
    return new AddCityModule_ProvideAddAdapterFactory(listProvider);
  }

  /**
   * Throws if the module method returns null, because the binding is not marked nullable.
   */
  public static AddAdapter provideAddAdapter(List<ParentEntity> list) {
    return Preconditions.checkNotNull(
        AddCityModule.provideAddAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
