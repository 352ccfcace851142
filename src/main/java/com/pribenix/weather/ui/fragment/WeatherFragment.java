/*
 * Shows one city's weather page, built from a PreferenceCitiesEntity stored in its arguments by
 * newInstance. Dagger fills the presenter, layout manager and adapter, and initData then wires the
 * life list, starts the presenter and requests startup permissions, which can lead to wallpaper
 * setup. Through the WeatherContract.View callbacks the presenter can read the arguments
 * (getFArguments), ask for a city's info (setInitData) and deliver it (setData), which also keeps
 * today's description for voice playback. click() speaks that description with this fragment as
 * the finish listener, and onFinish resets the playing animation. shake() records a task id that a
 * successful playback reports back to the presenter.
 */
package com.pribenix.weather.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.component.inapp.manager.ModuleId;
import com.component.inapp.manager.ModuleManager;
import com.custom.permission.StormPermission;
import com.custom.permission.action.PermissionAction;
import com.custom.permission.option.PermissionRationaleOption;
import com.pribenix.weather.R;
import com.pribenix.weather.app.GridDividerItemDecoration;
import com.pribenix.weather.app.OnFinishListener;
import com.pribenix.weather.contract.WeatherContract;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.presenter.WeatherPresenter;
import com.pribenix.weather.ui.activity.DefaultPermissionActivity;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.pribenix.weather.ui.di.component.DaggerWeatherComponent;
import com.pribenix.weather.ui.manager.BIManager;
import com.pribenix.weather.ui.manager.BaiduManager;
import com.pribenix.weather.ui.widget.ContentView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.ndpzero.wallpaper.AbstractC15219a;
import com.ndpzero.wallpaper.C15220b;
import com.ndpzero.wallpaper.IWallpaperMgr;
import com.ndpzero.wallpaper.IWallpaperMgrListener;
import com.ndpzero.wallpaper.WallpaperFactory;
import com.ndpzero.wallpaper.WallpaperUtils;
import com.evlarex.saas.core.publish.CoreAdSdk;
import com.evlarex.saas.core.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the contract view, as the ContentView listener for the voice button, as the
 * pull-to-refresh listener and as the speech finish callback.
 */
public class WeatherFragment extends BaseFragment<WeatherPresenter> implements WeatherContract.View, ContentView.ContentListener, OnRefreshListener, OnFinishListener {
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    LifeAdapter adapter;
    @BindView(R.id.contentView)
    ContentView contentView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Today's weather description from the last setData; while it is null or empty, click() shows
     * play_error instead of speaking.
     */
    private String content;

    /**
     * Area name from setInitData, passed on to contentView.setData.
     */
    private String poiName;

    /**
     * -1 means no task is pending; shake() sets it and click() reports it only when it differs
     * from -1, and since it is never reset each later successful playback reports the same id.
     */
    private int taskId = -1;
    /**
     * Argument key under which newInstance stores the city entity.
     */
    private static final String DATA = "DATA";

    /**
     * Puts the entity into the arguments Bundle rather than a field, because Android restores
     * fragment arguments when it recreates the fragment.
     */
    public static WeatherFragment newInstance(PreferenceCitiesEntity preferenceCitiesEntity) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, preferenceCitiesEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, layoutManager and adapter; init() dereferences all three, so injection
        // has to run before initData.
        DaggerWeatherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_weather, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }


    private void init() {
        ArmsUtils.configRecyclerView(contentView.getLifeListView(), layoutManager);
        contentView.getLifeListView().setAdapter(adapter);
        // requireNonNull throws if the fragment is not attached to a context when init runs.
        contentView.getLifeListView().addItemDecoration(new GridDividerItemDecoration(Objects.requireNonNull(getContext())));
        // Starts loading the page; onRefresh calls the same method for pull-to-refresh.
        mPresenter.init();
        contentView.setListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);//刷新
        initPermission();
    }


    private void initPermission() {
        //首页权限、壁纸
        boolean isEnable = ModuleManager.isModuleEnable(ModuleId.PRIVACY_POLICY);

        StormPermission.with(getActivity())
                .rationaleOption(isEnable ? PermissionRationaleOption.MAIN_DIALOG : PermissionRationaleOption.NONE)//权限拒绝对话框
                .withCustomLackPermissionPage(DefaultPermissionActivity.class)//缺少权限界面
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withPersuadePage(false)//是否需要劝导界面
                .withPersuadeDialog(false)//是否需要劝导对话框
                .onGranted(new PermissionAction() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Runs only when all five requested permissions are granted.
                        CoreAdSdk.updateAgreePrivacyState();//更新广告sdk中的隐私同意状态
                        checkWallpaperService(getActivity());
                    }
                })
                .onDenied(new PermissionAction() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Denial of any one permission lands here, for example only location, so
                        // wallpaper setup still runs if both storage permissions are held.
                        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                        //有读写SD卡权限时，执行壁纸初始化
                        if (AndPermission.hasPermissions(getActivity(), perms)) {
                            checkWallpaperService(getActivity());
                        }
                    }
                })
                .request();
    }

    /**
     * Does nothing unless the WALLPAPER module is enabled; a running live wallpaper or a failed
     * calendar check frees the fetched resources instead of starting setup.
     */
    private void checkWallpaperService(Activity context) {
        if (ModuleManager.isModuleEnable(ModuleId.WALLPAPER)) {
            IWallpaperMgr wallpaperMgr = (IWallpaperMgr) WallpaperFactory.getInstance().getImplClass(IWallpaperMgr.class);
            if (wallpaperMgr.isLiveWallpaperRunning()) {
                releaseRes();
            } else {
                if (!WallpaperUtils.checkCalendar(context)) {
                    releaseRes();
                    return;
                }
                Point size = new Point();
                // getRealSize counts the full screen including system bars, so a 1080 by 2340
                // display gives a 1080 by 2340 preview.
                context.getWindowManager().getDefaultDisplay().getRealSize(size);
                wallpaperMgr.setPreviewSize(size.x, size.y);
                wallpaperMgr.setPreviewRes(R.drawable.bg_wall_preview);
                wallpaperMgr.startSetWallPage(context);
                // Both callbacks only log under the ADS_ tag.
                wallpaperMgr.addListener(new IWallpaperMgrListener() {
                    @Override
                    public void onJump(Context context) {
                        LogUtils.e("ADS_", "onJump");
                    }

                    @Override
                    public void onSuccess() {
                        LogUtils.e("ADS_", "onSuccess");
                    }
                });
            }
        }

    }

    //释放请求过来的素材资源
    private void releaseRes() {
        try {
            // The cast and destroy share one try, so any exception here, including a failed cast,
            // is dropped and never reaches the caller.
            C15220b springWallpaperMgr = (C15220b) WallpaperFactory.getInstance().getImplClass(AbstractC15219a.class);
            springWallpaperMgr.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        // Only stops the refresh header when a refresh is running.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException for a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 释放列表中的 ViewHolder
     */
    @Override
    public void onDestroy() {
        // Frees list holders before super.onDestroy; the null checks cover a view that was never
        // bound or is already unbound.
        if (contentView != null && contentView.getLifeListView() != null) {
            DefaultAdapter.releaseAllHolder(contentView.getLifeListView());
        }
        super.onDestroy();
        // Releases the shared speech engine used by click().
        BaiduManager.getInstance().release();
        this.adapter = null;
    }

    @Override
    public Activity getMActivity() {
        return getActivity();
    }

    @Override
    public void setInitData(PreferenceCitiesEntity cities) {
        // Requires getArea() to be non-null; the name is both kept for display and used to request
        // the info.
        poiName = cities.getArea().getName();
        mPresenter.getInfo(cities.getArea().getName());
    }

    @Override
    public Bundle getFArguments() {
        return getArguments();
    }

    @Override
    public void setData(InfoEntity infoEntity) {
        // Requires getToday() to be non-null; the saved description is what click() later speaks.
        content = infoEntity.getToday().getWeatherDescribe();
        contentView.setData(infoEntity, getChildFragmentManager(), poiName, adapter);
    }


    /**
     * The untyped setData is left empty; only the InfoEntity overload updates the page.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void click() {
        // Clears the shake animation that shake() may have started, then asks for
        // MODIFY_AUDIO_SETTINGS and WRITE_EXTERNAL_STORAGE before speaking.
        BIManager.getInstance().pagerClick("weather", "hpvoicebroadcast");
        if (contentView.getLottie().getAnimation() != null) {
            contentView.getLottie().clearAnimation();
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (TextUtils.isEmpty(content)) {
                    showMessage(getResources().getString(R.string.play_error));
                    BIManager.getInstance().pagerClick("weather", "failbroadcast");
                    return;
                }
                // Sets up the speech engine on every click and passes this fragment, so onFinish
                // runs when speech ends.
                BaiduManager.getInstance().initTTs(getActivity());
                BaiduManager.getInstance().speak(content, WeatherFragment.this);
                playAudioAnim();
                // The task is reported only after playback has started.
                if (taskId == -1) return;
                mPresenter.pointsActionDist(taskId);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Both failure paths show the same no_audio message and log the same failbroadcast
                // event.
                showMessage(getResources().getString(R.string.no_audio));
                BIManager.getInstance().pagerClick("weather", "failbroadcast");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showMessage(getResources().getString(R.string.no_audio));
                BIManager.getInstance().pagerClick("weather", "failbroadcast");
            }
        }, new RxPermissions(this), mPresenter.getmErrorHandler(), Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void playAudioAnim() {
        // Switches the animation to its playing state; onFinish switches it back with false.
        contentView.changeLottie(true);
    }

    public void shake(int taskId) {
        // Stores the id even when the view is gone, so a later click() can still report it.
        this.taskId = taskId;
        if (null != contentView) {
            if (null != contentView.getLottie()) {
                contentView.getLottie().startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
            }
        }
    }

    @Override
    public void killMyself() {

    }

    public void goTask(int taskId) {
        // Does nothing when the view is not bound.
        if (null != contentView) {
            contentView.goTask(taskId);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // mPresenter may be null here, so the reload is skipped in that case.
        if (null != mPresenter)
            mPresenter.init();
    }

    @Override
    public void onFinish() {
        // Emits one constant to move the work onto the Android main thread; subscribeOn(io) only
        // affects the emission, and the lambda checks contentView again because unbinding sets it
        // to null.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (null != contentView) {
                        contentView.changeLottie(false);
                    }
                    BaiduManager.getInstance().removeListener();
                });
    }
}
