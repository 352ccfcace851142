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
import com.pribenix.weather.app.OnTabItemSelectListener;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.model.entity.MainBean;
import com.pribenix.weather.presenter.MainPresenter;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.pribenix.weather.ui.di.component.DaggerMainComponent;
import com.pribenix.weather.ui.widget.MainTabView;

import org.simple.eventbus.Subscriber;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The main screen: the weather, air quality and my pages over the bottom tab bar.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, OnTabItemSelectListener {

    @Inject
    MainPagerAdapter pagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabView)
    MainTabView tabView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Utils.getMTheme(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabView.setSelect(position);
            }
        });
    }

    @Override
    public void onTabItemSelectListener(int viewId, int position) {
        tabView.setSelect(position);
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Another page asks for a tab, e.g. the weather page's setting button for "my".
     */
    @Subscriber(tag = "tab")
    private void selectTab(MainBean<?> bean) {
        onTabItemSelectListener(0, bean.getPosition());
    }

    @Override
    public FragmentManager getSupportMFragmentManager() {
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
