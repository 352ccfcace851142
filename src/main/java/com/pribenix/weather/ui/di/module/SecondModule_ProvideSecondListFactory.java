/*
 * Supplies an empty ParentEntity.ListBean list through one shared factory object, since the
 * binding takes no inputs.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SecondModule_ProvideSecondListFactory
    implements Factory<List<ParentEntity.ListBean>> {
  private static final SecondModule_ProvideSecondListFactory INSTANCE =
      new SecondModule_ProvideSecondListFactory();

  @Override
  public List<ParentEntity.ListBean> get() {
    return provideSecondList();
  }

  public static SecondModule_ProvideSecondListFactory create() {
    // Every create() returns the same INSTANCE, which works because the factory keeps no state and
    // get() still asks SecondModule.provideSecondList for a new ArrayList.
    return INSTANCE;
  }

  public static List<ParentEntity.ListBean> provideSecondList() {
    return Preconditions.checkNotNull(
        SecondModule.provideSecondList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
