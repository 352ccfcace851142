package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.ui.activity.GuideActivity;
import com.pribenix.weather.ui.di.module.GuideModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in GuideModule live as long as this component; AppComponent provides shared
 * services.
 */
@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {
    void inject(GuideActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable as GuideContract.View.
         */
        @BindsInstance
        GuideComponent.Builder view(GuideContract.View view);

        GuideComponent.Builder appComponent(AppComponent appComponent);

        GuideComponent build();
    }
}
