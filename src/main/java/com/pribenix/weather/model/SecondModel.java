/*
 * Activity-scoped model for the second contract. It holds an injected Gson and Application and
 * adds no data calls beyond what BaseModel provides.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.SecondContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SecondModel extends BaseModel implements SecondContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Once the fields are cleared, any later use of them on this
        // instance gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
