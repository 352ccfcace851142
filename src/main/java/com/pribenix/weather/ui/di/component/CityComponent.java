package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.ui.activity.CityActivity;
import com.pribenix.weather.ui.di.module.CityModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for CityActivity. Both view and appComponent must be given before build().
 */
@ActivityScope
@Component(modules = CityModule.class, dependencies = AppComponent.class)
public interface CityComponent {
    void inject(CityActivity cityActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity itself, so every provider asking for CityContract.View gets this same
         * object.
         */
        @BindsInstance
        CityComponent.Builder view(CityContract.View view);

        CityComponent.Builder appComponent(AppComponent appComponent);

        CityComponent build();
    }
}
