/*
 * Presents the guide screen: on creation it asks for phone-state, storage and location
 * permissions, and init fills the injected fragment list with three slide pages and hands that
 * list to the injected adapter. The list and adapter are set by field injection after
 * construction, so init must run only after injection. getFragmentList returns the same list
 * object the adapter holds, so the view and adapter share one instance. onDestroy nulls all five
 * injected fields, so nothing here may be called after it.
 */
package com.pribenix.weather.presenter;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.R;
import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.pribenix.weather.ui.fragment.SlideFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidePresenter extends BasePresenter<GuideContract.Model, GuideContract.View>
{
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    GuideAdapter adapter;
    @Inject
    List<Fragment> fragmentList;

    @Inject
    public GuidePresenter(GuideContract.Model model, GuideContract.View rootView)
    {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate()
    {
        // RxPermissions is built from the view's activity, so mRootView must still be attached
        // when ON_CREATE fires.
        RxPermissions rxPermissions = new RxPermissions(mRootView.getActivity());
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission()
        {

            @Override
            public void onRequestPermissionSuccess()
            {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions)
            {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions)
            {
            }
        }, rxPermissions, mErrorHandler, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns the injected list itself, not a copy: after init it holds the three slides, before
     * init whatever the provider supplied, and after onDestroy null.
     */
    public List<Fragment> getFragmentList()
    {
        return fragmentList;
    }

    /**
     * Adds without clearing, so a second call appends three more slides; the adapter receives the
     * same list object that getFragmentList returns.
     */
    public void init()
    {
        fragmentList.add(SlideFragment.newInstance(R.layout.guide_one));
        fragmentList.add(SlideFragment.newInstance(R.layout.guide_two));
        fragmentList.add(SlideFragment.newInstance(R.layout.guide_three));
        adapter.setData(fragmentList);
    }

    @Override
    public void onDestroy()
    {
        // The super call runs first, then the references are dropped so the presenter no longer
        // holds the adapter, fragments or application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.adapter = null;
        this.fragmentList = null;
    }
}
