package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.ui.activity.SecondActivity;
import com.pribenix.weather.ui.di.module.SecondModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings scoped in SecondModule last as long as this component; AppComponent supplies the shared
 * services.
 */
@ActivityScope
@Component(modules = SecondModule.class, dependencies = AppComponent.class)
public interface SecondComponent {
    void inject(SecondActivity secondActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view so it is injectable as SecondContract.View.
         */
        @BindsInstance
        SecondComponent.Builder view(SecondContract.View view);

        SecondComponent.Builder appComponent(AppComponent appComponent);

        SecondComponent build();
    }
}
