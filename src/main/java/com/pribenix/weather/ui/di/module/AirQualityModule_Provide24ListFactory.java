/*
 * Stateless Dagger factory for the list behind the 24 adapter; each get() returns a new empty
 * ArrayList from the module.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.AirQualityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AirQualityModule_Provide24ListFactory
    implements Factory<List<AirQualityEntity>> {
  @Override
  public List<AirQualityEntity> get() {
    return provide24List();
  }

  /**
   * Hands out a single instance kept in InstanceHolder, which the JVM initializes on first use.
   */
  public static AirQualityModule_Provide24ListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<AirQualityEntity> provide24List() {
    return Preconditions.checkNotNull(
        AirQualityModule.provide24List(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AirQualityModule_Provide24ListFactory INSTANCE =
        new AirQualityModule_Provide24ListFactory();
  }
}
