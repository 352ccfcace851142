/*
 * Drives the main weather screen. When the lifecycle owner reaches ON_CREATE, it starts a device
 * login whose token is pushed to every page of the pager adapter. It also schedules a delayed
 * page-view report and, if both location permissions are already held, asks for a single location
 * fix. A successful fix is saved on the server as the local city, while addCity saves the first
 * page's city list as the preferred city and then reports a task. Task rewards flow through
 * pointsActionDist and pointsTake, which show messages on the view and post an id under the
 * task_done tag. onDestroy nulls the injected fields, so methods that read pagerAdapter or
 * mApplication must run before it.
 */
package com.pribenix.weather.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MainContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.ui.adapter.MainPagerAdapter;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.manager.AMapManager;
import com.pribenix.weather.ui.manager.BIManager;
import com.mitarel.weallibrary.DataManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsDialog;
import com.mitarel.weallibrary.net.CallBackUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evlato.bi.Bi;
import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.synovan.tiktok.ads.FAdsRewardedVideoListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Runs in activity scope and receives location results itself as an AMapLocationListener.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements AMapLocationListener {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Pages of the main pager. getListSize and getValues read page 0, and the login callback
     * checks this field for null, since onDestroy sets it to null.
     */
    @Inject
    MainPagerAdapter pagerAdapter;

    /**
     * Last successful location fix. It is written only in onLocationChanged and stays null until a
     * fix succeeds.
     */
    AMapLocation mapLocation;

    /**
     * Built in init from the view's activity, so it is null before ON_CREATE.
     */
    RxPermissions rxPermissions;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Invoked through the lifecycle observer when the owner reaches ON_CREATE; it is the only
     * caller of init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    private void init() {

        rxPermissions = new RxPermissions(mRootView.getActivity());

        // The login is keyed by the device UUID. On failure it only hides the loading view; no
        // token is stored and the fragments are not notified. An answer after onDestroy stores
        // the token and reaches no view or page.
        WealManager.getInstance()
                .login(Utils.getUuid(mApplication).toString(),
                        8,
                        mApplication,
                        new CallBackUtil.CallBackListener<UserEntity>() {
                            @Override
                            public void onFailure(Call call, Exception e) {
                                if (mRootView != null) mRootView.hideLoading();
                            }

                            @Override
                            public void onResponse(UserEntity entity) {
                                DataManager.getInstance().setToken(entity.getToken());
                                if (pagerAdapter == null) return;
                                // A message with what 0 is handed to each page in getList order,
                                // so every page learns the token is set.
                                Message message = new Message();
                                message.what = 0;
                                for (BaseFragment baseFragment : pagerAdapter.getList()) {
                                    baseFragment.setData(message);
                                }
                            }
                        });

        // Fires once, five seconds after init, and reports the homepage view on the main thread.
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    BIManager.getInstance().pagerBrowse("homepage");
                });

        // Both permissions must already be granted; if either is missing, no fix is requested here
        // and onLocationChanged is not reached from this path.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AMapManager.getInstance().startOnceLocation(mApplication, this);

        }
    }

    /**
     * Reports the analytics distinct id to the server. Nothing is sent when the id is null or
     * empty. The result is only logged, and a failure after retries is logged as well.
     */
    private void distinctId() {
        String distinctId = Bi.getDistinctId();
        if (!TextUtils.isEmpty(distinctId)) {
            RequestModel requestModel = new RequestModel(
                    "account.bi.report",
                    KeyModel.create()
                            .of("distinctId", distinctId)
            );
            // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before
            // onError runs.
            mModel.distinctId(requestModel)
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                        @Override
                        public void onNext(Object o) {
                            Timber.i("------------>distinctId has been reported," +
                                    "server response is: %s", o.toString());
                        }

                        @Override
                        public void onError(Throwable t) {
                            Timber.e("------------>%s", t.getMessage());
                        }
                    });
        }
    }

    /**
     * Returns the city count of page 0, or 0 when page 0 is not a MainWeatherFragment. Needs
     * pagerAdapter, so it must not run after onDestroy.
     */
    public int getListSize() {
        if (pagerAdapter.getItem(0) instanceof MainWeatherFragment) {
            MainWeatherFragment fragment = (MainWeatherFragment) pagerAdapter.getItem(0);
            return fragment.getList().size();
        }
        return 0;
    }

    /**
     * Joins page 0's cities with commas, e.g. [A, B] gives "A,B". Returns "" when page 0 is not a
     * MainWeatherFragment or its list is empty.
     */
    private String getValues() {
        if (pagerAdapter.getItem(0) instanceof MainWeatherFragment) {
            MainWeatherFragment fragment = (MainWeatherFragment) pagerAdapter.getItem(0);
            if (fragment.getList().size() > 0) {
                return StringUtils.join(fragment.getList().toArray(), ",");
            }
        }
        return "";
    }

    /**
     * Fails at once with finish_fail when page 0 has no cities or taskId is -1, so the task is
     * never reported in those cases.
     */
    public void addCity(String city, int taskId) {
        if (TextUtils.isEmpty(getValues()) || taskId == -1) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
            return;
        }

        String value;
        // With cities [A, B], a null or empty city sends "A,B", and city C sends "A,B,C".
        // Duplicates are not filtered.
        if (TextUtils.isEmpty(city)) {
            value = getValues();
        } else {
            value = getValues() + "," + city;
        }

        if (TextUtils.isEmpty(value)) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
            return;
        }

        RequestModel requestModel = new RequestModel("account.custom",
                KeyModel.create().of("customKey", "PREFERENCE_CITY")
                        .of("customValue", value));
        // The first subscribeOn(io) is nearest the source, so the request is subscribed on io.
        // Results come back on the main thread, and bindToLifecycle drops them once the view's
        // lifecycle ends.
        mModel.accountCustom(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object o) {
                        // Posts 1 under the update tag, then reports the task. The task is only
                        // reported after the city list has been saved.
                        EventBus.getDefault().post(1, "update");
                        pointsActionDist(taskId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getResources()
                                .getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Reports taskId as done. A success flag from the server shows task_finish and posts taskId
     * under task_done. A false flag or an error shows finish_fail, and nothing is posted.
     */
    public void pointsActionDist(int taskId) {
        RequestModel requestModel = new RequestModel("points.action",
                KeyModel.create().of("taskId", taskId));
        mModel.pointsActionDist(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActionModel>(mErrorHandler) {

                    @Override
                    public void onNext(ActionModel actionModel) {
                        if (actionModel.isSuccess()) {
                            mRootView.showMessage(mApplication.getResources()
                                    .getString(R.string.task_finish));
                            EventBus.getDefault().post(taskId, "task_done");
                        } else {
                            mRootView.showMessage(mApplication.getResources()
                                    .getString(R.string.finish_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getResources()
                                .getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * A video task: the rewarded video plays and its reward reports the task.
     */
    public void watchVideo(int taskId) {
        // Only the reward callback reports the task.
        FAdsRewardedVideo.show(mRootView.getActivity(), "434", new FAdsRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {
                pointsActionDist(taskId);
            }

            @Override
            public void onRewardedVideoAdShowFailed(String error) {
                mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }
        });
    }

    /**
     * Takes the points of a task done before; a PointsDialog shows them, else get_fail.
     */
    public void pointsTake(int pointsId) {
        WealManager.getInstance().pointsTake(pointsId, new CallBackUtil.CallBackListener<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception e) {
                mRootView.showMessage(mApplication.getResources().getString(R.string.get_fail));
            }

            @Override
            public void onResponse(PointTakeEntity entity) {
                if (entity.isSucceed()) {
                    new PointsDialog(entity.getPoints()).show(mRootView.getSupportMFragmentManager(), "");
                    // Posts pointsId under the same task_done tag that pointsActionDist uses for
                    // task ids.
                    EventBus.getDefault().post(pointsId, "task_done");
                } else {
                    mRootView.showMessage(mApplication.getResources().getString(R.string.get_fail));
                }
            }
        });
    }

    /**
     * Saves the given city under LOCAL_CITY with the same retry and threading setup as addCity.
     */
    private void addDefaultCity(String city) {
        RequestModel requestModel = new RequestModel("account.custom",
                KeyModel.create().of("customKey", "LOCAL_CITY")
                        .of("customValue", city));
        mModel.accountCustom(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    // Success needs no action. Errors reach the default handling of
                    // ErrorHandleSubscriber through mErrorHandler.
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * Calls super first, then drops the injected references and releases the AMap and MitaRel
     * singletons. Injected fields are null from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.pagerAdapter = null;
        this.mApplication = null;
        AMapManager.getInstance().release();
        MitaRelUtils.release();
    }


    /**
     * Receives booleans posted under the loading_dialog tag: true shows the loading view and false
     * hides it.
     */
    @Subscriber(tag = "loading_dialog")
    private void dialog(boolean isShow) {
        if (isShow) {
            mRootView.showLoading();
        } else {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored, and mapLocation keeps its previous value.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mapLocation = aMapLocation;
                // The city string is sent exactly as the fix returns it.
                addDefaultCity(aMapLocation.getCity());
                Log.e(TAG, "1: " + aMapLocation.getLatitude() +
                        " 2: " + aMapLocation.getLongitude() +
                        " 3: " + aMapLocation.getDistrict() +
                        " 4: " + aMapLocation.getAddress() +
                        " 5: " + aMapLocation.getCountry() +
                        " 6: " + aMapLocation.getProvince() +
                        " 7: " + aMapLocation.getCity());
            }
        }
    }
}
