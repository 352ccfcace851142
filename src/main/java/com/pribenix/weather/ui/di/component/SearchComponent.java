package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.SearchContract;
import com.pribenix.weather.ui.activity.SearchActivity;
import com.pribenix.weather.ui.di.module.SearchModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live as long as this component; shared services come from the AppComponent
 * dependency.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity searchActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as SearchContract.View.
         */
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
