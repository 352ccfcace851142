/*
 * Looks up areas that match a city name for an activity-scoped search screen and hands the
 * returned ParentEntity list to the injected SearchAdapter. searchCity shows a loading indicator
 * on subscribe and hides it when the stream ends, whichever way it ends. The result reaches the
 * adapter on the main thread. onDestroy releases the injected references, including the adapter
 * and list.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.pribenix.weather.contract.SearchContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.SearchAdapter;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    SearchAdapter adapter;
    @Inject
    List<ParentEntity> list;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void searchCity(String city) {
        // The city string goes into the request parameters under the key "city" exactly as given,
        // with no trimming or empty check here.
        RequestModel model = new RequestModel("info.areas", KeyModel.create()
                .of("city", city));
        // The call runs on the io scheduler and is retried up to 3 times, 2 seconds apart, with
        // results observed on the main thread. It is disposed together with the view's lifecycle.
        mModel.areas(model).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the indicator is
                    // hidden even when the lifecycle binding cancels the request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ParentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ParentEntity> modelList) {
                        // Each successful response passes its whole list to the adapter.
                        adapter.setData(modelList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the shared handler is called; unlike MyPresenter, the view gets no
                        // message of its own here.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.adapter = null;
        this.list = null;
    }
}
