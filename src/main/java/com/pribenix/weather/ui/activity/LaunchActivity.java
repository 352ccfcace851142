package com.pribenix.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.LaunchContract;
import com.pribenix.weather.presenter.LaunchPresenter;
import com.pribenix.weather.ui.di.component.DaggerLaunchComponent;

import butterknife.BindView;

/**
 * The launcher: shows the splash ad, then the presenter moves on.
 */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {

    @BindView(R.id.adsLayout)
    FrameLayout adsLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLaunchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    /**
     * Nothing to set up here; the presenter drives the launch and reads what it needs through
     * getMIntent and getAdsLayout.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Intent getMIntent() {
        return getIntent();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public FrameLayout getAdsLayout() {
        return adsLayout;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
