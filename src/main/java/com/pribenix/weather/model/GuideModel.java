/*
 * Holds a JSON converter and the application for the guide screen, both set by field injection
 * after construction and both cleared in onDestroy; it defines no request methods here.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.GuideContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 描述：导览
 */
@ActivityScope
public class GuideModel extends BaseModel implements GuideContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
