package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.ui.fragment.MyFragment;
import com.pribenix.weather.ui.di.module.MyModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: scoped bindings last as long as this component; AppComponent supplies shared
 * services.
 */
@FragmentScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment myFragment);

    @Component.Builder
    interface Builder {
        /**
         * Becomes injectable as MyContract.View.
         */
        @BindsInstance
        MyComponent.Builder view(MyContract.View view);

        MyComponent.Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
