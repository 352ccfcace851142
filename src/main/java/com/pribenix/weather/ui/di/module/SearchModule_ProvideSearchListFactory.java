/*
 * Supplies an empty ParentEntity list through one shared factory object, since the binding takes
 * no inputs.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideSearchListFactory implements Factory<List<ParentEntity>> {
  private static final SearchModule_ProvideSearchListFactory INSTANCE =
      new SearchModule_ProvideSearchListFactory();

  @Override
  public List<ParentEntity> get() {
    return provideSearchList();
  }

  public static SearchModule_ProvideSearchListFactory create() {
    // Every create() returns the same INSTANCE, which is fine because the factory holds no state
    // and get() still calls SearchModule.provideSearchList, making a new ArrayList each time.
    return INSTANCE;
  }

  public static List<ParentEntity> provideSearchList() {
    return Preconditions.checkNotNull(
        SearchModule.provideSearchList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
