/*
 * Assigns the fragment's injected fields from Dagger providers. The constructor, reached through
 * create, stores one provider per field. injectMembers calls get() on each provider and writes the
 * results: first the presenter through the base-fragment injector, then the six fragment fields.
 * Each static inject method writes one field and can be called on its own.
 */
package com.pribenix.weather.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.presenter.AirQualityPresenter;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider for each injected member of the fragment, including the presenter declared in
 * its base class.
 */
public final class AirQualityFragment_MembersInjector implements MembersInjector<AirQualityFragment> {
  private final Provider<AirQualityPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> airLayoutManagerProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<LifeAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<Air24Adapter> air24AdapterProvider;

  private final Provider<Air5Adapter> air5AdapterProvider;

  /**
   * The parameter order must match create, because create passes its arguments straight through in
   * the same positions.
   */
  public AirQualityFragment_MembersInjector(Provider<AirQualityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> airLayoutManagerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<Air24Adapter> air24AdapterProvider,
      Provider<Air5Adapter> air5AdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.airLayoutManagerProvider = airLayoutManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.air24AdapterProvider = air24AdapterProvider;
    this.air5AdapterProvider = air5AdapterProvider;
  }

  /**
   * Static factory; it builds a new injector on every call, holding the given providers.
   */
  public static MembersInjector<AirQualityFragment> create(
      Provider<AirQualityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> airLayoutManagerProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<LifeAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<Air24Adapter> air24AdapterProvider,
      Provider<Air5Adapter> air5AdapterProvider) {
    return new AirQualityFragment_MembersInjector(mPresenterProvider, airLayoutManagerProvider, layoutManagerProvider, adapterProvider, linearLayoutManagerProvider, air24AdapterProvider, air5AdapterProvider);
  }

  /**
   * Every call asks each provider again, so whether the fragment gets fresh or shared objects
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AirQualityFragment instance) {
    // mPresenter belongs to BaseFragment, so the base class's injector sets it; the remaining
    // calls write fields declared in the fragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAirLayoutManager(instance, airLayoutManagerProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAir24Adapter(instance, air24AdapterProvider.get());
    injectAir5Adapter(instance, air5AdapterProvider.get());
  }

  /**
   * This writes the field directly, which works only because the fragment's fields are
   * package-private and this class is in the same package. Making the fields private or moving
   * either class would break these assignments.
   */
  public static void injectAirLayoutManager(AirQualityFragment instance,
      RecyclerView.LayoutManager airLayoutManager) {
    instance.airLayoutManager = airLayoutManager;
  }

  public static void injectLayoutManager(AirQualityFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(AirQualityFragment instance, LifeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(AirQualityFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAir24Adapter(AirQualityFragment instance, Air24Adapter air24Adapter) {
    instance.air24Adapter = air24Adapter;
  }

  public static void injectAir5Adapter(AirQualityFragment instance, Air5Adapter air5Adapter) {
    instance.air5Adapter = air5Adapter;
  }
}
