package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.di.module.MainWeatherModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: scoped bindings in MainWeatherModule live as long as this component, with shared
 * services from AppComponent.
 */
@FragmentScope
@Component(modules = MainWeatherModule.class, dependencies = AppComponent.class)
public interface MainWeatherComponent {
    void inject(MainWeatherFragment mainWeatherFragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as MainWeatherContract.View.
         */
        @BindsInstance
        MainWeatherComponent.Builder view(MainWeatherContract.View view);

        MainWeatherComponent.Builder appComponent(AppComponent appComponent);

        MainWeatherComponent build();
    }
}
