/*
 * Presenter for the web page activity. When the lifecycle reaches ON_CREATE, it reads "CONTENT"
 * and "DATA" from the activity intent, passes both to the view and logs a page view. The logged
 * page name is "privacypolicy" when "DATA" equals the privacy string resource, and "terms" for any
 * other value, null included.
 */
package com.pribenix.weather.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.R;
import com.pribenix.weather.contract.WebContract;
import com.pribenix.weather.ui.manager.BIManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * web
 */
@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Called through the ON_CREATE annotation, which needs the presenter to be registered as an
     * observer of the view's lifecycle; nothing else in this class calls init().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    private void init() {
        if (mRootView.getActivityIntent() != null) {
            Intent intent = mRootView.getActivityIntent();
            mRootView.setInitData(intent.getStringExtra("CONTENT"), intent.getStringExtra("DATA"));
            // Example: when DATA equals the R.string.privacy text, "privacypolicy" is logged, and
            // any other DATA logs "terms". Calling equals() on the resource string means a missing
            // extra gives false instead of throwing.
            BIManager.getInstance().pagerBrowse(mApplication.getResources().getString(R.string.privacy).equals(intent.getStringExtra("DATA")) ? "privacypolicy" : "terms");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
