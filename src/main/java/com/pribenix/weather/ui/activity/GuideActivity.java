package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.GuideContract;
import com.pribenix.weather.presenter.GuidePresenter;
import com.pribenix.weather.ui.adapter.GuideAdapter;
import com.pribenix.weather.ui.di.component.DaggerGuideComponent;
import com.pribenix.weather.ui.manager.BIManager;
import com.pribenix.weather.ui.widget.IndicatorView;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The guide pages, with the dots that follow them; the last page's button opens the main screen.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View, ViewPager.OnPageChangeListener {

    @Inject
    GuideAdapter adapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    IndicatorView indicator;

    /**
     * Finishes the caller, so back from the guide does not return to it.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
        activity.finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Records a browse of the "guidepage" page before anything is shown.
        BIManager.getInstance().pagerBrowse("guidepage");
        // The presenter is set up before the adapter is attached to the pager.
        mPresenter.init();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The dot count is read from the adapter once here, so pages added later get no dot.
        indicator.setPagerSize(adapter.getCount());
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted dot on the page that was swiped to.
        indicator.setPointPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public FragmentManager getXFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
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
