/*
 * Wraps GuideModule.provideGuideList in a factory with no dependencies. Each get() returns the
 * module's Fragment list after a null check.
 */
package com.pribenix.weather.ui.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideModule_ProvideGuideListFactory implements Factory<List<Fragment>> {
  // There are no fields to vary, so create() returns this one shared instance.
  private static final GuideModule_ProvideGuideListFactory INSTANCE = new GuideModule_ProvideGuideListFactory();

  @Override
  public List<Fragment> get() {
    return provideGuideList();
  }

  public static GuideModule_ProvideGuideListFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> provideGuideList() {
    // A null list raises NullPointerException here.
    return Preconditions.checkNotNull(GuideModule.provideGuideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
