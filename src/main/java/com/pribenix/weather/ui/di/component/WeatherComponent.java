package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pribenix.weather.contract.WeatherContract;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.pribenix.weather.ui.di.module.WeatherModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: scoped bindings in WeatherModule live as long as this component, with shared
 * services from AppComponent.
 */
@FragmentScope
@Component(modules = WeatherModule.class, dependencies = AppComponent.class)
public interface WeatherComponent {
    void inject(WeatherFragment weatherFragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as WeatherContract.View.
         */
        @BindsInstance
        WeatherComponent.Builder view(WeatherContract.View view);

        WeatherComponent.Builder appComponent(AppComponent appComponent);

        WeatherComponent build();
    }
}
