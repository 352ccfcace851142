/*
 * Wires the guide screen: GuideModel is bound to GuideContract.Model. Once per activity scope it
 * creates an empty Fragment list, then builds a GuideAdapter from the view's fragment manager and
 * that same list.
 */
package com.pribenix.weather.ui.di.module;

import androidx.fragment.app.Fragment;

import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.model.GuideModel;
import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class GuideModule {

    @Binds
    abstract GuideContract.Model bindGuideModel(GuideModel model);

    @ActivityScope
    @Provides
    static List<Fragment> provideGuideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static GuideAdapter provideGuideAdapter(List<Fragment> list,GuideContract.View view) {
        // The view must be able to return its fragment manager when the adapter is provided.
        return new GuideAdapter(view.getXFragmentManager(),list);
    }


}
