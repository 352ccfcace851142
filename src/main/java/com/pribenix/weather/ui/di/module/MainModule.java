/*
 * Binds MainModel to MainContract.Model and, once per activity scope, builds a MainPagerAdapter on
 * the view's fragment manager.
 */
package com.pribenix.weather.ui.di.module;

import androidx.fragment.app.FragmentPagerAdapter;

import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.model.MainModel;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);


    @ActivityScope
    @Provides
    static MainPagerAdapter provideMainAdapter(MainContract.View view){
        // Passes the pager behavior flag under which only the current page's fragment is resumed.
        return new MainPagerAdapter(view.getSupportMFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

}
