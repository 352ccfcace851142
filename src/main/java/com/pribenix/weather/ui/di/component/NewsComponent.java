package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pribenix.weather.contract.NewsContract;
import com.pribenix.weather.ui.fragment.NewsFragment;
import com.pribenix.weather.ui.di.module.NewsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: scoped bindings in NewsModule live as long as this component; AppComponent
 * supplies shared services.
 */
@FragmentScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    void inject(NewsFragment newsFragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view injectable as NewsContract.View.
         */
        @BindsInstance
        NewsComponent.Builder view(NewsContract.View view);

        NewsComponent.Builder appComponent(AppComponent appComponent);

        NewsComponent build();
    }
}
