/*
 * Fragment-scoped model for the news contract. It holds an injected Gson and Application and adds
 * no data calls beyond what BaseModel provides.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.NewsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. After that both fields are cleared, so any later use of them on
        // this instance gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
