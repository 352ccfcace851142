/*
 * Loads the area list for the add-city screen and pushes it into an injected list and AddAdapter.
 * When the observed lifecycle reaches ON_CREATE, init starts getCity and reports a page browse;
 * getCity builds an "info.areas" request, asks the model, and on success replaces the list's
 * contents and notifies the adapter. Loading is shown on subscribe and hidden when the stream ends
 * in any way, and onDestroy drops the injected fields, so getCity must not run after it.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.contract.AddCityContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.adapter.AddAdapter;
import com.pribenix.weather.ui.manager.BIManager;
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
public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    List<ParentEntity> list;
    @Inject
    AddAdapter adapter;

    @Inject
    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs only if this presenter is registered as an observer of the view's lifecycle; it is the
     * only caller of init here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    private void init() {
        getCity();
        BIManager.getInstance().pagerBrowse("addcity");
    }

    /**
     * Requests all areas with the city key sent as an empty string. Each success replaces the list
     * rather than appending, so calling it again reloads instead of duplicating rows.
     */
    public void getCity() {
        RequestModel requestModel = new RequestModel("info.areas",
                KeyModel.create()
                        .of("city", ""));

        // The first subscribeOn puts the network source on the io scheduler; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading is called
        // on the main thread. RetryWithDelay(3, 2) resubscribes after a failure up to 3 times with
        // a 2-second pause.
        mModel.areas(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ParentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ParentEntity> cityEntity) {
                        // Clear then addAll refills the same list instance in place instead of
                        // assigning a new one, so every holder of that instance sees the new areas
                        // once notifyDataSetChanged runs.
                        list.clear();
                        list.addAll(cityEntity);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after all retries have failed.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the list, adapter and app objects; getCity
        // called after this point would work with null fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.list = null;
        this.adapter = null;
    }
}
