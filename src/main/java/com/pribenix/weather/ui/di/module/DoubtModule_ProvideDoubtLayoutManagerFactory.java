/*
 * Supplies the vertical doubt-list LayoutManager by fetching DoubtContract.View from its provider
 * and handing it to DoubtModule.provideDoubtLayoutManager, with a null check on the result.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.pribenix.weather.contract.DoubtContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoubtModule_ProvideDoubtLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<DoubtContract.View> viewProvider;

  public DoubtModule_ProvideDoubtLayoutManagerFactory(
      Provider<DoubtContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LayoutManager get() {
    // Each call re-reads the view and runs the module method again; caching, if any, is up to
    // whatever wraps this factory.
    return provideDoubtLayoutManager(viewProvider.get());
  }

  public static DoubtModule_ProvideDoubtLayoutManagerFactory create(
      Provider<DoubtContract.View> viewProvider) {
    return new DoubtModule_ProvideDoubtLayoutManagerFactory(viewProvider);
  }

  public static LayoutManager provideDoubtLayoutManager(DoubtContract.View view) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(DoubtModule.provideDoubtLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
