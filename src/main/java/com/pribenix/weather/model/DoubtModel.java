/*
 * Holds an injected Gson and Application but makes no requests. onDestroy clears both references.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.DoubtContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DoubtModel extends BaseModel implements DoubtContract.Model {

    /**
     * Both fields are filled by field injection after the constructor, so neither can be used
     * inside it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DoubtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
