/*
 * Activity-scoped presenter whose only work is to pass a list of ParentEntity.ListBean to the
 * injected SecondAdapter through init. onDestroy clears the injected fields, including the
 * adapter.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.contract.SecondContract;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SecondAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SecondPresenter extends BasePresenter<SecondContract.Model, SecondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    SecondAdapter adapter;

    @Inject
    public SecondPresenter(SecondContract.Model model, SecondContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    /**
     * Needs the adapter injected and not yet cleared; after onDestroy the adapter is null and this
     * call throws a NullPointerException.
     */
    public void init(List<ParentEntity.ListBean> list) {
        adapter.setData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.adapter = null;
    }
}
