package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.ui.activity.AddCityActivity;
import com.pribenix.weather.ui.di.module.AddCityModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AddCityActivity. Both view and appComponent must be given before
 * build().
 */
@ActivityScope
@Component(modules = AddCityModule.class, dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(AddCityActivity addCityActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity itself, so every provider asking for AddCityContract.View gets this
         * same object.
         */
        @BindsInstance
        AddCityComponent.Builder view(AddCityContract.View view);

        AddCityComponent.Builder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }
}
