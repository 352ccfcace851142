package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.ui.fragment.AirQualityFragment;
import com.pribenix.weather.ui.di.module.AirQualityModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for AirQualityFragment. Both view and appComponent must be given before
 * build().
 */
@FragmentScope
@Component(modules = AirQualityModule.class, dependencies = AppComponent.class)
public interface AirQualityComponent {
    void inject(AirQualityFragment airQualityFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment itself, so every provider asking for AirQualityContract.View gets
         * this same object.
         */
        @BindsInstance
        AirQualityComponent.Builder view(AirQualityContract.View view);

        AirQualityComponent.Builder appComponent(AppComponent appComponent);

        AirQualityComponent build();
    }
}
