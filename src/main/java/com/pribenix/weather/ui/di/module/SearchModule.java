/*
 * Supplies the search screen's list parts: a LinearLayoutManager built from the view's activity,
 * an empty mutable ParentEntity list, a SearchAdapter wrapping that list, and SearchModel as
 * SearchContract.Model. Because the list binding is activity-scoped, the adapter and any other
 * injection site in one activity receive the same List object.
 */
package com.pribenix.weather.ui.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenix.weather.contract.SearchContract;
import com.pribenix.weather.model.SearchModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class SearchModule {

    @ActivityScope
    @Provides
    static  RecyclerView.LayoutManager provideSearchLayoutManager(SearchContract.View view) {
        LinearLayoutManager manager=new LinearLayoutManager(view.getActivity());
        // Vertical orientation stacks search rows as a single top-to-bottom column.
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager ;
    }

    @ActivityScope
    @Provides
    static List<ParentEntity> provideSearchList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SearchAdapter provideSearchAdapter(List<ParentEntity> list){
        return new SearchAdapter(list);
    }

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);

}
