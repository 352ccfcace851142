/*
 * Dagger module for the add-city screen that binds AddCityModel as the contract model and supplies
 * a vertical list layout, a backing list and an adapter. The list and the adapter are both
 * activity-scoped, and the adapter is built from the injected list. As a result, the adapter holds
 * the same list instance that any other injection of List<ParentEntity> receives in that scope.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.model.AddCityModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AddCityModule {

    @Binds
    abstract AddCityContract.Model bindAddCityModel(AddCityModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideAddLayoutManager(AddCityContract.View view) {
        // Needs the view's activity as its context, so the view binding must resolve first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    static List<ParentEntity> provideAddList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static AddAdapter provideAddAdapter(List<ParentEntity> list) {
        return new AddAdapter(list);
    }

}
