/*
 * Wraps DoubtModule.provideDoubtList in a factory with no dependencies. Each get() returns the
 * module's list after a null check.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.DoubtEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoubtModule_ProvideDoubtListFactory implements Factory<List<DoubtEntity>> {
  // The factory has no fields, so this single instance serves every create() call.
  private static final DoubtModule_ProvideDoubtListFactory INSTANCE = new DoubtModule_ProvideDoubtListFactory();

  @Override
  public List<DoubtEntity> get() {
    return provideDoubtList();
  }

  public static DoubtModule_ProvideDoubtListFactory create() {
    return INSTANCE;
  }

  public static List<DoubtEntity> provideDoubtList() {
    // A null list raises NullPointerException here.
    return Preconditions.checkNotNull(DoubtModule.provideDoubtList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
