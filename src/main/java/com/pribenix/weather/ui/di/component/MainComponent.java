package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.di.module.MainModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings scoped in MainModule last as long as this component; AppComponent supplies the shared
 * services.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity mainActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view so it is injectable as MainContract.View.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
