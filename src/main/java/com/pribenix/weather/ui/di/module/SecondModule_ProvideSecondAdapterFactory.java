/*
 * Produces SecondAdapter instances for the injector by taking a ParentEntity.ListBean list from
 * its provider and passing it to SecondModule.provideSecondAdapter, rejecting a null result.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SecondAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SecondModule_ProvideSecondAdapterFactory
    implements Factory<SecondAdapter> {
  private final Provider<List<ParentEntity.ListBean>> listProvider;

  public SecondModule_ProvideSecondAdapterFactory(
      Provider<List<ParentEntity.ListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SecondAdapter get() {
    // The list is requested on each get() and nothing is cached, so every call builds a fresh
    // adapter.
    return provideSecondAdapter(listProvider.get());
  }

  public static SecondModule_ProvideSecondAdapterFactory create(
      Provider<List<ParentEntity.ListBean>> listProvider) {
    return new SecondModule_ProvideSecondAdapterFactory(listProvider);
  }

  public static SecondAdapter provideSecondAdapter(List<ParentEntity.ListBean> list) {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        SecondModule.provideSecondAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
