package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.UserPrivacyContract;
import com.pribenix.weather.ui.activity.UserPrivacyActivity;
import com.pribenix.weather.ui.di.module.UserPrivacyModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings last as long as this component; shared services come from AppComponent.
 */
@ActivityScope
@Component(modules = UserPrivacyModule.class, dependencies = AppComponent.class)
public interface UserPrivacyComponent {
    void inject(UserPrivacyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Becomes injectable as UserPrivacyContract.View; build() fails unless both setters were
         * called.
         */
        @BindsInstance
        UserPrivacyComponent.Builder view(UserPrivacyContract.View view);

        UserPrivacyComponent.Builder appComponent(AppComponent appComponent);

        UserPrivacyComponent build();
    }
}
