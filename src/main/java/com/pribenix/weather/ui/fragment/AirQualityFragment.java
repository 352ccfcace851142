/*
 * Shows air quality for the current place. The fragment sets up three lists with injected layout
 * managers and adapters. It asks the presenter for data on resume or on pull-to-refresh, using the
 * place name held by DataManager, and the presenter fills the header through setInitData. The
 * title text acts as a guard: once it is set, onResume does not fetch again, so later updates come
 * only from the pull gesture. showLoading and hideLoading drive the refresh header, and onDestroy
 * releases the adapters' holders before the base class tears down.
 */
package com.pribenix.weather.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.lottie.LottieAnimationView;
import com.pribenix.weather.R;
import com.pribenix.weather.app.GridDividerItemDecoration;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.presenter.AirQualityPresenter;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.pribenix.weather.ui.di.component.DaggerAirQualityComponent;
import com.pribenix.weather.ui.manager.BIManager;
import com.mitarel.weallibrary.DataManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitarel.weallibrary.app.utils.SPUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Serves as the View of the air-quality contract and as its own refresh listener, so presenter
 * callbacks and swipe gestures both land in this class.
 */
public class AirQualityFragment extends BaseFragment<AirQualityPresenter> implements AirQualityContract.View, OnRefreshListener {

    /**
     * The injected fields stay null until setupFragmentComponent has run. Each RecyclerView gets
     * its own layout manager because a LayoutManager can be attached to only one RecyclerView at a
     * time. This one is typed only as the base class and drives air5View.
     */
    @Inject
    RecyclerView.LayoutManager airLayoutManager;
    @Inject
    GridLayoutManager layoutManager;
        @Inject
    LifeAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    Air24Adapter air24Adapter;

    @Inject
    Air5Adapter air5Adapter;

    @BindView(R.id.lifeListView)
    RecyclerView lifeListView;
    @BindView(R.id.air24View)
    RecyclerView air24View;
    @BindView(R.id.air5View)
    RecyclerView air5View;

    
    @BindView(R.id.lottie)
    LottieAnimationView lottieAnimationView;

    /**
     * The order of these ids is a contract with setInitData, which works by list position. Index 0
     * is the AQI number and 1 is the level label. After that come pairs: even indices 2 to 12 take
     * a pollutant value, and the odd index after each takes that pollutant's icon.
     */
    @BindViews({R.id.num,R.id.level,R.id.fp,R.id.fpTitle,R.id.cp,R.id.cpTitle,R.id.sd
            ,R.id.sdTitle,R.id.nd,R.id.ndTitle,R.id.no,R.id.noTitle,R.id.ozone,R.id.ozoneTitle})
    List<AppCompatTextView> textViews;
    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.bannerAd)
    RelativeLayout bannerAd;
    @BindView(R.id.firstAd)
    RelativeLayout firstAd;
    @BindView(R.id.secondAd)
    RelativeLayout secondAd;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    public static AirQualityFragment newInstance() {
        return new AirQualityFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter and the @Inject fields through the members injector; initData relies on
        // these being set.
        DaggerAirQualityComponent
                    .builder()
                    .appComponent(appComponent)
                    .view(this)
                    .build()
                    .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_air_quality, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if(!TextUtils.isEmpty(SPUtils.getString("NATIVE_ID"))){
        }
        // The grid manager lays out the life list; all three lists get the same divider
        // decoration.
        ArmsUtils.configRecyclerView(lifeListView,layoutManager);
        lifeListView.setAdapter(adapter);
        // requireNonNull throws if the fragment is not attached to a context at this point.
        lifeListView.addItemDecoration( new GridDividerItemDecoration(Objects.requireNonNull(getContext())));
        ArmsUtils.configRecyclerView(air24View,linearLayoutManager);
        air24View.setAdapter(air24Adapter);

        air24View.addItemDecoration( new GridDividerItemDecoration(Objects.requireNonNull(getContext())));
        ArmsUtils.configRecyclerView(air5View,airLayoutManager);
        air5View.setAdapter(air5Adapter);
        air5View.addItemDecoration( new GridDividerItemDecoration(Objects.requireNonNull(getContext())));
        
        // Routes pull gestures to onRefresh below.
        this.swipeRefreshLayout.setOnRefreshListener(this);

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Logged before the early return, so every visit is counted even when no request is made.
        BIManager.getInstance().pagerBrowse("airquality");
        // A non-empty title means a request was already issued for these views, so returning to
        // the page does not fetch again. The title is set when the request is sent, not when data
        // arrives.
        if(!TextUtils.isEmpty(title.getText())){
            return;
        }
        if(!TextUtils.isEmpty(DataManager.getInstance().getPoiName())){
            // If the presenter or place name is missing, the title stays empty and the next
            // onResume tries again.
            if(mPresenter!=null){
                mPresenter.infoAirQuality(DataManager.getInstance().getPoiName());
                title.setText(DataManager.getInstance().getPoiName());
            }

        }
    }

    
    @Override
    public void showLoading() {
        // The pull-to-refresh header serves as the loading indicator.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        // finishRefresh is called only while a refresh is in progress.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public FragmentActivity getMActivity(){
        return getActivity();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy while the list fields are still set; unbind in the view
        // binding sets them to null.
        DefaultAdapter.releaseAllHolder(lifeListView);
        DefaultAdapter.releaseAllHolder(air24View);
        DefaultAdapter.releaseAllHolder(air5View);
        super.onDestroy();

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setInitData(AirQualityEntity entity) {
        // The animation is paused before its asset is swapped and restarted afterwards. Levels 2
        // to 6 pick lvN.json. Any other value, such as 1, 0 or 7, falls back to lv1.json.
        lottieAnimationView.pauseAnimation();
        lottieAnimationView.setAnimation(entity.getAqiLevel()==2?"lv2.json":entity.getAqiLevel()==3?"lv3.json":entity.getAqiLevel()==4?"lv4.json":entity.getAqiLevel()==5?"lv5.json":entity.getAqiLevel()==6?"lv6.json":"lv1.json");
        lottieAnimationView.playAnimation();
        // Each branch below depends on the fixed id order of textViews.
        for (int i = 0; i <textViews.size(); i++) {
            switch (i){
                case 0:
                case 2:
                case 4:
                case 6:
                case 8:
                case 10:
                case 12:{
                    if(i==0){
                        textViews.get(i).setText(entity.getAqi());
                    }
                    else{
                        // The value is chosen by index: 2 pm25, 4 pm10, 6 so2, 8 no2, 10 co. Index
                        // 12 falls to the last branch and gets o3.
                        textViews.get(i).setText(i==2?entity.getPm25():i==4?entity.getPm10():i==6?entity.getSo2():i==8?entity.getNo2():i==10?entity.getCo():entity.getO3());
                    }
                    break;
                }
                case 1:{
                    // Puts a fixed text prefix before the level string from the entity.
                    textViews.get(i).setText("空气"+entity.getLevel());
                    break;
                }
                case 3:
                case 5:
                case 7:
                case 9:
                case 11:
                case 13:{
                    // Each odd index gets a left-side icon from Utils.getAirPicture, based on the
                    // same pollutant as the value view before it. For example, index 3 uses pm25
                    // like index 2, and index 13 uses o3. The top, right and bottom drawables are
                    // cleared.
                    textViews.get(i).setCompoundDrawablesWithIntrinsicBounds(Utils.getAirPicture(i==3?entity.getPm25():i==5?entity.getPm10():i==7?entity.getSo2():i==9?entity.getNo2():i==11?entity.getCo():entity.getO3(),getContext()),null,null,null);
                    break;
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same request as in onResume, but with no title guard, so a pull always refetches when a
        // place name exists.
        if (!TextUtils.isEmpty(DataManager.getInstance().getPoiName())) {
            if (mPresenter != null) {
                mPresenter.infoAirQuality(DataManager.getInstance().getPoiName());
                title.setText(DataManager.getInstance().getPoiName());
                // The header is left refreshing here, to be stopped later through hideLoading.
                return;
            }

        }
        // No request is made, so the refresh ends here.
        refreshLayout.finishRefresh();
    }

    @Override
    public void killMyself() {

    }

}
