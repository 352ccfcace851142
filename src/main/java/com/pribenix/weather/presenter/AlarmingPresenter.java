/*
 * Loads the alarm record for a city when the view's lifecycle reaches ON_CREATE and shows the
 * first entry. onCreate calls init, which logs a page view named "alarm". If the view has an
 * intent, init reads its "DATA" string extra as the city and passes it to infoAlarming. That
 * method sends an "info.alarming" request on the io scheduler with retries, shows loading while it
 * runs, and delivers the result on the main thread, bound to the view's lifecycle. onDestroy runs
 * the base cleanup first and then clears the injected fields.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.contract.AlarmingContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AlarmingEntity;
import com.pribenix.weather.ui.manager.BIManager;
import com.jess.arms.di.scope.ActivityScope;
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
 * @Description: 预警presenter
 */
@ActivityScope
public class AlarmingPresenter extends BasePresenter<AlarmingContract.Model, AlarmingContract.View> {
    /**
     * These fields are set after the constructor returns. They are still null inside the
     * constructor and only become usable by the time onCreate fires.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AlarmingPresenter(AlarmingContract.Model model, AlarmingContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    private void init() {
        BIManager.getInstance().pagerBrowse("alarm");
        // With no intent there is no city, so no request is sent and no loading indicator appears.
        if (mRootView.getMIntent() != null) {
            infoAlarming(mRootView.getMIntent().getStringExtra("DATA"));
        }
    }

    private void infoAlarming(String city) {
        RequestModel requestModel = new RequestModel("info.alarming",
                new KeyModel().of("city", city));
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches the subscriber. The second subscribeOn(mainThread) applies to doOnSubscribe, so
        // showLoading runs on the main thread. doFinally hides loading on completion, on error and
        // on disposal.
        mModel.infoAlarming(requestModel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlarmingEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AlarmingEntity alarmingEntity) {
                        // A null entity, a null list or an empty list leaves the view unchanged.
                        // Only the entry at index 0 is shown, even when the list holds more than
                        // one.
                        if (alarmingEntity != null && alarmingEntity.getAlarming() != null && alarmingEntity.getAlarming().size() > 0) {
                            mRootView.setInit(alarmingEntity.getAlarming().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the handler factory, and the view gets no message of
                        // its own.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base cleanup still sees these fields before they are
        // cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
