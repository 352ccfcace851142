package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.LaunchContract;
import com.pribenix.weather.ui.activity.LaunchActivity;
import com.pribenix.weather.ui.di.module.LaunchModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as this component; shared services come from the AppComponent
 * dependency.
 */
@ActivityScope
@Component(modules = LaunchModule.class, dependencies = AppComponent.class)
public interface LaunchComponent {
    void inject(LaunchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as LaunchContract.View.
         */
        @BindsInstance
        LaunchComponent.Builder view(LaunchContract.View view);

        LaunchComponent.Builder appComponent(AppComponent appComponent);

        LaunchComponent build();
    }
}
