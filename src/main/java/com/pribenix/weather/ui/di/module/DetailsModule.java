/*
 * Declares the details screen's bindings: DetailsModel is bound as DetailsContract.Model, and once
 * per activity scope it creates a horizontal LinearLayoutManager, an empty Day15Entity list and a
 * DateAdapter over that list. Because the list and adapter share the scope, the adapter receives
 * the same list instance that other injectees in that activity get.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.model.DetailsModel;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.adapter.DateAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DetailsModule {

    @Binds
    abstract DetailsContract.Model bindDetailsModel(DetailsModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideDateLayoutManager(DetailsContract.View view) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(view.getActivity());
        // Horizontal orientation lays the date items out in one row that scrolls sideways.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    static List<Day15Entity> provideDateItemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static DateAdapter provideDateAdapter(List<Day15Entity> list) {
        return new DateAdapter(list);
    }


}
