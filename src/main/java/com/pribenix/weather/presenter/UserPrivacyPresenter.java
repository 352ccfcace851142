/*
 * Presenter for the user privacy screen; beyond the base class it only holds injected helpers. It
 * exposes the error handler and drops all three references when destroyed.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.UserPrivacyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserPrivacyPresenter extends BasePresenter<UserPrivacyContract.Model, UserPrivacyContract.View> {
    /**
     * Filled after construction by UserPrivacyPresenter_MembersInjector, so it is still null while
     * the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserPrivacyPresenter(UserPrivacyContract.Model model, UserPrivacyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so getmErrorHandler() returns null from then on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }
}
