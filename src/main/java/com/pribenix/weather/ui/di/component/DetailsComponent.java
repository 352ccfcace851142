package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.ui.activity.DetailsActivity;
import com.pribenix.weather.ui.di.module.DetailsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as this component; shared services come from the AppComponent
 * dependency.
 */
@ActivityScope
@Component(modules = DetailsModule.class, dependencies = AppComponent.class)
public interface DetailsComponent {
    void inject(DetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as DetailsContract.View.
         */
        @BindsInstance
        DetailsComponent.Builder view(DetailsContract.View view);

        DetailsComponent.Builder appComponent(AppComponent appComponent);

        DetailsComponent build();
    }
}
