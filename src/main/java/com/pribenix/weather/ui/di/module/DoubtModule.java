/*
 * Declares the doubt screen's bindings: DoubtModel is bound as DoubtContract.Model, and once per
 * activity scope it creates a vertical LinearLayoutManager, an empty DoubtEntity list and a
 * DoubtAdapter built over that list. Sharing the scope means the adapter receives the same list
 * instance that other injectees get in that activity.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.model.DoubtModel;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class DoubtModule {

    @Binds
    abstract DoubtContract.Model bindDoubtModel(DoubtModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideDoubtLayoutManager(DoubtContract.View view) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(view.getActivity());
        // Vertical orientation stacks the entries top to bottom.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    static List<DoubtEntity> provideDoubtList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static DoubtAdapter provideDoubtAdapter(List<DoubtEntity> list) {
        return new DoubtAdapter(list);
    }

}
