/*
 * Declares the bindings for the main weather fragment. MainWeatherModel is bound to
 * MainWeatherContract.Model. Once per fragment scope it creates an empty WeatherFragment list, an
 * empty PreferenceCitiesEntity list, an RxPermissions on the view's activity, and a
 * MainWeatherAdapter over the view's fragment manager and the WeatherFragment list. Because that
 * list shares the scope, it is the same instance injected elsewhere in the fragment.
 */
package com.pribenix.weather.ui.di.module;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.model.MainWeatherModel;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MainWeatherModule {

    @Binds
    abstract MainWeatherContract.Model bindMainWeatherModel(MainWeatherModel model);

    @FragmentScope
    @Provides
    static List<WeatherFragment> provideMainWeatherList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<PreferenceCitiesEntity> provideMainWeatherCityList() {
        // Kept separate from the WeatherFragment list; the adapter below does not use it.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MainWeatherContract.View view) {
        // RxPermissions takes a FragmentActivity, so the view's activity is cast. If getMActivity
        // returns another activity type, this throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getMActivity());
    }

    @FragmentScope
    @Provides
    static MainWeatherAdapter provideMainWeatherAdapter(MainWeatherContract.View view, List<WeatherFragment> list) {
        // The adapter takes the fragment manager first and the page list second.
        return new MainWeatherAdapter(view.getSupportMFragmentManager(), list);
    }
}
