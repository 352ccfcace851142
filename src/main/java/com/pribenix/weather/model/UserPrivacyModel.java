/*
 * Activity-scoped model for the user privacy contract. It keeps an injected Gson and Application
 * and adds no data calls beyond what BaseModel provides.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.UserPrivacyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UserPrivacyModel extends BaseModel implements UserPrivacyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserPrivacyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared. After this, any later use of mGson or
        // mApplication on this instance gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
