package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.AlarmingContract;
import com.pribenix.weather.ui.activity.AlarmingActivity;
import com.pribenix.weather.ui.di.module.AlarmingModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for AlarmingActivity. Both view and appComponent must be given before
 * build().
 */
@ActivityScope
@Component(modules = AlarmingModule.class, dependencies = AppComponent.class)
public interface AlarmingComponent {
    void inject(AlarmingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity itself, so every provider asking for AlarmingContract.View gets this
         * same object.
         */
        @BindsInstance
        AlarmingComponent.Builder view(AlarmingContract.View view);

        AlarmingComponent.Builder appComponent(AppComponent appComponent);

        AlarmingComponent build();
    }
}
