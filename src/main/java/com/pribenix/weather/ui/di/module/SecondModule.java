/*
 * Supplies the parts of a grid screen: a GridLayoutManager tied to the view's activity, an empty
 * ParentEntity.ListBean list held once per activity scope, a SecondAdapter wrapping that same
 * list, and SecondModel as SecondContract.Model.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.model.SecondModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SecondModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideSecondLayoutManager(SecondContract.View view) {
        // The second argument is the span count, so items fill a vertical grid three per row; for
        // example seven items take three rows.
        return new GridLayoutManager(view.getActivity(), 3);
    }


    @ActivityScope
    @Provides
    static List<ParentEntity.ListBean> provideSecondList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SecondAdapter provideSecondAdapter(List<ParentEntity.ListBean> list) {
        return new SecondAdapter(list);
    }

    @Binds
    abstract SecondContract.Model bindSecondModel(SecondModel model);

}
