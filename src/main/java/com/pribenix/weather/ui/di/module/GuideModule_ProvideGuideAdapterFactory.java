/*
 * Builds a GuideAdapter from two providers, a Fragment list and the GuideContract.View, and
 * forwards both to GuideModule.provideGuideAdapter. The static create and provideGuideAdapter let
 * callers build the factory or run the provision directly.
 */
package com.pribenix.weather.ui.di.module;

import androidx.fragment.app.Fragment;

import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.ui.adapter.GuideAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideModule_ProvideGuideAdapterFactory implements Factory<GuideAdapter> {
  private final Provider<List<Fragment>> listProvider;

  // Supplies the view whose fragment manager backs the adapter.
  private final Provider<GuideContract.View> viewProvider;

  public GuideModule_ProvideGuideAdapterFactory(Provider<List<Fragment>> listProvider,
      Provider<GuideContract.View> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GuideAdapter get() {
    // Both providers are queried on each call: the list first, then the view. The argument order
    // matches the module method's signature.
    return provideGuideAdapter(listProvider.get(), viewProvider.get());
  }

  public static GuideModule_ProvideGuideAdapterFactory create(
      Provider<List<Fragment>> listProvider, Provider<GuideContract.View> viewProvider) {
    return new GuideModule_ProvideGuideAdapterFactory(listProvider, viewProvider);
  }

  public static GuideAdapter provideGuideAdapter(List<Fragment> list, GuideContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(GuideModule.provideGuideAdapter(list, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
