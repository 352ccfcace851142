package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.WebContract;
import com.pribenix.weather.ui.activity.WebActivity;
import com.pribenix.weather.ui.di.module.WebModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound when the component is built; build() fails if it or the AppComponent was never
 * supplied.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WebComponent.Builder view(WebContract.View view);

        WebComponent.Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }
}
