/*
 * Dagger module for the air-quality fragment that binds AirQualityModel as the contract model and
 * supplies three layout managers and three adapters, all fragment-scoped. The health adapter and
 * the 24 adapter are each built from their own scoped list, so each shares that list with anything
 * else injected with it. The 5 adapter gets a private list that nothing else can reach. Every
 * layout manager takes the view's getMActivity() as its context.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.model.AirQualityModel;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AirQualityModule {

    @Binds
    abstract AirQualityContract.Model bindAirQualityModel(AirQualityModel model);

    @FragmentScope
    @Provides
    static GridLayoutManager provideHealthLayoutManager(AirQualityContract.View view) {
        // Lays out three columns per row.
        return new GridLayoutManager(view.getMActivity(), 3);
    }

    @FragmentScope
    @Provides
    static List<LifePointsBean> provideHealthList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static LifeAdapter provideHealthAdapter(List<LifePointsBean> list) {
        return new LifeAdapter(list);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideAir24LayoutManager(AirQualityContract.View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getMActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    /**
     * Returned as RecyclerView.LayoutManager rather than LinearLayoutManager, so its binding key
     * differs from the 24 layout above. Both otherwise produce the same horizontal layout.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideAir5LayoutManager(AirQualityContract.View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getMActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @FragmentScope
    @Provides
    static List<AirQualityEntity> provide24List() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static Air24Adapter provide24Adapter(List<AirQualityEntity> list) {
        return new Air24Adapter(list);
    }

    @FragmentScope
    @Provides
    static Air5Adapter provide5Adapter() {
        return new Air5Adapter(new ArrayList<>());
    }
}
