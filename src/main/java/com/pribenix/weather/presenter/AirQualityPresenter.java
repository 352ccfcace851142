/*
 * Fetches air-quality data for one city and spreads it across three adapters and the view.
 * infoAirQuality sends an "info.airQuality" request through the model; on success it refills the
 * life-points and hourly lists in place, notifies LifeAdapter and Air24Adapter, hands the daily
 * list to Air5Adapter, and passes the first daily entry to the view. Loading is shown on subscribe
 * and hidden when the stream ends, and onDestroy nulls all injected fields, so infoAirQuality must
 * not be called after it.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.AirQualityContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.pribenix.weather.model.entity.QualityEntity;
import com.pribenix.weather.ui.adapter.Air24Adapter;
import com.pribenix.weather.ui.adapter.Air5Adapter;
import com.pribenix.weather.ui.adapter.LifeAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class AirQualityPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    LifeAdapter adapter;
    @Inject
    List<LifePointsBean> list;
    @Inject
    List<AirQualityEntity> list24;
    @Inject
    Air5Adapter adapter5;
    @Inject
    Air24Adapter adapter24;

    @Inject
    public AirQualityPresenter(AirQualityContract.Model model, AirQualityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The city string goes into the request unchanged. Nothing in this class calls the method, so
     * the load starts only when some caller passes a city.
     */
    public void infoAirQuality(String city) {
        RequestModel requestModel = new RequestModel("info.airQuality",
                new KeyModel().of("city", city));

        // Same threading as the add-city request: network work on io, showLoading on the main
        // thread via the later subscribeOn, results on the main thread, and up to 3 retries 2
        // seconds apart before onError.
        mModel.infoAirQuality(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QualityEntity>(mErrorHandler) {
                    @Override
                    public void onNext(QualityEntity entity) {
                        // Both lists are refilled in place, so each must be the instance its
                        // adapter reads for the notify calls to show new rows; addAll needs the
                        // entity's lists to be non-null.
                        list.clear();
                        list.addAll(entity.getLifePoints());
                        adapter.notifyDataSetChanged();
                        list24.clear();
                        list24.addAll(entity.getHourlyAirQuality());
                        adapter24.notifyDataSetChanged();
                        // The daily list is handed to Air5Adapter through setData as the entity's
                        // own list object, not copied into a presenter-held list.
                        adapter5.setData(entity.getDailyAirQuality());
                        // Guards against a null or empty daily list before taking the first entry:
                        // with 5 days returned, index 0 goes to setInitData, and with 0 days the
                        // view gets no initial data.
                        if (entity.getDailyAirQuality() != null && entity.getDailyAirQuality().size() > 0) {
                            mRootView.setInitData(entity.getDailyAirQuality().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // hideLoading is called here before the error is passed on, and doFinally
                        // calls it again as the stream ends.
                        mRootView.hideLoading();
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy every injected field is nulled, releasing the lists and adapters;
        // infoAirQuality must not run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.list = null;
        this.list24 = null;
        this.adapter = null;
        this.adapter5 = null;
        this.adapter24 = null;
    }
}
