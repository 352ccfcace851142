/*
 * Wraps DetailsModule.provideDateItemList in a factory with no dependencies. Each get() returns
 * whatever list the module method gives, after a null check.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.Day15Entity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsModule_ProvideDateItemListFactory implements Factory<List<Day15Entity>> {
  // One instance is enough because the factory keeps no fields.
  private static final DetailsModule_ProvideDateItemListFactory INSTANCE = new DetailsModule_ProvideDateItemListFactory();

  @Override
  public List<Day15Entity> get() {
    return provideDateItemList();
  }

  public static DetailsModule_ProvideDateItemListFactory create() {
    return INSTANCE;
  }

  public static List<Day15Entity> provideDateItemList() {
    // A null list raises NullPointerException here.
    return Preconditions.checkNotNull(DetailsModule.provideDateItemList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
