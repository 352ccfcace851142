/*
 * Dagger module for the city screen that binds CityModel as the contract model and supplies a
 * vertical LinearLayoutManager, an empty list and a CityAdapter, all activity-scoped. The adapter
 * is built from the injected scoped list. It therefore wraps the same List<PreferenceCitiesEntity>
 * instance that other injections in that scope receive.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.model.CityModel;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CityModule {

    @Binds
    abstract CityContract.Model bindCityModel(CityModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideCityLayoutManager(CityContract.View view){
        // Uses the view's activity as its context, so the view binding must resolve before this
        // one.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    static List<PreferenceCitiesEntity> provideCityList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CityAdapter provideCityAdapter(List<PreferenceCitiesEntity> list){
        return new CityAdapter(list);
    }

}
