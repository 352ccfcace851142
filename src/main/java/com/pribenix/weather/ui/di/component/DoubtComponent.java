package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.ui.activity.DoubtActivity;
import com.pribenix.weather.ui.di.module.DoubtModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings scoped in DoubtModule last as long as this component; AppComponent supplies the shared
 * services.
 */
@ActivityScope
@Component(modules = DoubtModule.class, dependencies = AppComponent.class)
public interface DoubtComponent {
    void inject(DoubtActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view so it is injectable as DoubtContract.View.
         */
        @BindsInstance
        DoubtComponent.Builder view(DoubtContract.View view);

        DoubtComponent.Builder appComponent(AppComponent appComponent);

        DoubtComponent build();
    }
}
