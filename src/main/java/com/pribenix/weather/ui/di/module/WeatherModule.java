/*
 * Supplies a fragment's grid parts: a three-column GridLayoutManager built from the view's
 * getMActivity(), a LifeAdapter started on its own empty list, and WeatherModel as
 * WeatherContract.Model, each layout and adapter held once per fragment scope.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.WeatherContract;
import com.pribenix.weather.model.WeatherModel;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class WeatherModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLifeLayoutManager(WeatherContract.View view) {
        return new GridLayoutManager(view.getMActivity(), 3);
    }

    @FragmentScope
    @Provides
    static LifeAdapter provideLifeAdapter() {
        // The list is created inline rather than bound separately, so only the adapter holds it
        // and no other class can obtain it by injection.
        return new LifeAdapter(new ArrayList<>());
    }

    @Binds
    abstract WeatherContract.Model bindWeatherModel(WeatherModel model);

}
