package com.pribenix.weather.ui.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pribenix.weather.contract.FeedbackContract;
import com.pribenix.weather.ui.activity.FeedbackActivity;
import com.pribenix.weather.ui.di.module.FeedbackModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings last as long as this component; shared services come from AppComponent.
 */
@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Becomes injectable as FeedbackContract.View; build() fails unless both setters were
         * called.
         */
        @BindsInstance
        FeedbackComponent.Builder view(FeedbackContract.View view);

        FeedbackComponent.Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
