/*
 * Stateless Dagger factory for the empty list that backs the health adapter; each get() receives a
 * new ArrayList from the module.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.model.entity.LifePointsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AirQualityModule_ProvideHealthListFactory
    implements Factory<List<LifePointsBean>> {
  @Override
  public List<LifePointsBean> get() {
    return provideHealthList();
  }

  /**
   * Returns the one instance held in InstanceHolder, which the JVM creates on first access.
   */
  public static AirQualityModule_ProvideHealthListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<LifePointsBean> provideHealthList() {
    return Preconditions.checkNotNull(
        AirQualityModule.provideHealthList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AirQualityModule_ProvideHealthListFactory INSTANCE =
        new AirQualityModule_ProvideHealthListFactory();
  }
}
