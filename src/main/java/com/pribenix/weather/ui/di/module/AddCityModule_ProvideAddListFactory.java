/*
 * Stateless Dagger factory for the empty add-city list; every get() asks the module for a new
 * ArrayList.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.ParentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AddCityModule_ProvideAddListFactory
    implements Factory<List<ParentEntity>> {
  @Override
  public List<ParentEntity> get() {
    return provideAddList();
  }

  /**
   * Returns the one shared instance held in InstanceHolder, which the JVM creates lazily, once, on
   * first access.
   */
  public static AddCityModule_ProvideAddListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ParentEntity> provideAddList() {
    return Preconditions.checkNotNull(
        AddCityModule.provideAddList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AddCityModule_ProvideAddListFactory INSTANCE =
        new AddCityModule_ProvideAddListFactory();
  }
}
