/*
 * Drives the weather fragment. init() passes the city entry stored in the fragment arguments to
 * the view, getInfo() fetches weather info for a city and shows it, and pointsActionDist() reports
 * a finished task and shows a success or failure message. Both requests build a RequestModel from
 * a method name and a key map, run on the io scheduler with retries, deliver on the main thread
 * and are bound to the view's lifecycle. The injected fields are set after construction and
 * cleared in onDestroy(), so the request methods rely on being called between those two points.
 */
package com.pribenix.weather.presenter;

import android.app.Application;
import android.os.Bundle;

import com.pribenix.weather.R;
import com.pribenix.weather.contract.WeatherContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 天气
 */
@FragmentScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        super(model, rootView);
    }

    public void init() {
        // Without arguments nothing reaches the view; if "DATA" is absent, getSerializable gives
        // null and the view receives null.
        if (mRootView.getFArguments() != null) {
            Bundle bundle = mRootView.getFArguments();
            mRootView.setInitData((PreferenceCitiesEntity) bundle.getSerializable("DATA"));
        }
    }

    /**
     * 信息
     */
    public void getInfo(String city) {
        // The request carries the "info.weather" method name and a single "city" key holding the
        // given value.
        RequestModel requestModel = new RequestModel("info.weather",
                KeyModel.create()
                        .of("city", city));
        mModel.infoWeather(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(InfoEntity infoEntity) {
                        // Only a non-null result is passed to the view; otherwise the view keeps
                        // what it already shows.
                        if (infoEntity != null) {
                            mRootView.setData(infoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Because onError is overridden, errors go straight to the handler
                        // factory; with retryWhen upstream this runs only once the retries are
                        // used up.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * app 行为
     */
    public void pointsActionDist(int taskId) {
        // The task id is sent under the "taskId" key with the "points.action" method name.
        RequestModel requestModel = new RequestModel("points.action",
                KeyModel.create()
                        .of("taskId", taskId));
        // This request shows no loading indicator: its subscribe and finally hooks do nothing.
        mModel.pointsActionDist(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActionModel>(mErrorHandler) {
                    @Override
                    public void onNext(ActionModel actionModel) {
                        // The success flag in the response picks the message: true shows
                        // task_finish and false shows finish_fail.
                        if (actionModel.isSuccess()) {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.task_finish));
                        } else {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A request that still fails after its retries shows the same finish_fail
                        // text as a negative result, then passes the error on to the handler.
                        mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so the presenter keeps no references to these
        // helpers once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }
}
