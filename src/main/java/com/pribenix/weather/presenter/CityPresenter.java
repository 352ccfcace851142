/*
 * Manages the user's preferred-city list. On ON_CREATE, init clears pending removals, fetches the
 * account info and gives its preferred cities to the adapter. A "delete" event moves an entity
 * from list to removeList. remove deletes the stored image of each removed city and then saves the
 * cities that remain. addCity joins list with commas, appends any new city, and sends an
 * "account.custom" request under the key PREFERENCE_CITY. On success it posts an "update" event
 * and closes the view. list, removeList and adapter are the state these methods share.
 */
package com.pribenix.weather.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.R;
import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.db.manager.ImageManager;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.CityAdapter;
import com.pribenix.weather.ui.manager.BIManager;
import com.mitarel.weallibrary.DataManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@ActivityScope
public class CityPresenter extends BasePresenter<CityContract.Model, CityContract.View> {
    /**
     * getAccountInfo replaces this list with the response's list. From then on, delete, getValues
     * and the adapter all work on that replacement.
     */
    @Inject
    List<PreferenceCitiesEntity> list;
    /**
     * Holds the entities removed through delete until remove deletes their images. init empties
     * it.
     */
    @Inject
    List<PreferenceCitiesEntity> removeList;
    @Inject
    CityAdapter adapter;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public CityPresenter(CityContract.Model model, CityContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    public void init() {
        // Cleared before the fetch, so a repeated init starts with no pending removals.
        removeList.clear();
        getAccountInfo();
        BIManager.getInstance().pagerBrowse("citymanagement");
    }

    public String getValues() {
        // StringUtils.join uses each element's toString. For example, two entities whose toString
        // values are "a" and "b" give "a,b", and an empty list gives "".
        return list.size() > 0 ? StringUtils.join(list.toArray(), ",") : "";
    }

    public void remove() {
        // With nothing removed, no image is deleted, no request is sent and the view stays open.
        if(removeList.size() == 0){
            return;
        }
        for (PreferenceCitiesEntity entity : removeList) {
            // Both callbacks are empty, so image deletion results and errors are ignored. addCity
            // is called right after the loop without waiting for them.
            ImageManager.getInstance().deleteImage(entity.getArea().getAreaId(),mApplication, new Action() {
                @Override
                public void run() throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
        // A null argument makes addCity save only the cities still in list.
        addCity(null);
    }

    public void addCity(String newCity) {
        // Example: if list joins to "a,b", then newCity "c" gives "a,b,c" and a null newCity gives
        // "a,b". If list is empty, newCity "c" stays "c". If every city was removed and newCity is
        // null, the value is empty, so the failure message is shown and no request is sent.
        if (!TextUtils.isEmpty(getValues())) {
            if (TextUtils.isEmpty(newCity)) {
                newCity = getValues();
            } else {
                newCity = getValues() + "," + newCity;
            }
        }
        if (TextUtils.isEmpty(newCity)) {
            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
            return;
        }
        RequestModel requestModel = new RequestModel("account.custom",
                KeyModel.create().of("customKey", "PREFERENCE_CITY").of("customValue", newCity));
        // The doOnSubscribe and doFinally actions are empty, so this request shows no loading
        // indicator. Results still arrive on the main thread, bound to the view's lifecycle.
        mModel.accountCustom(requestModel).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object obj) {
                        // Posts the value 1 under the tag "update" for subscribers on the default
                        // bus. killMyself then closes the view, so this runs only after the save
                        // succeeds.
                        EventBus.getDefault().post(1, "update");
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The user sees the failure message before the error is passed to the
                        // handler factory, and the view stays open.
                        mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * 用户详情
     */
    private void getAccountInfo() {
        RequestModel requestModel = new RequestModel("account.info");
        mModel.accountInfo(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AccountInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AccountInfoEntity accountInfoEntity) {
                        // Stores the account name in the DataManager singleton. It then replaces
                        // list with the response's preferred cities, and the adapter receives that
                        // same list object.
                        DataManager.getInstance().setUserName(accountInfoEntity.getAccountName());
                        list = accountInfoEntity.getDetails().getPreferenceCities();
                        adapter.setData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Invoked by the EventBus for posts tagged "delete". list.remove matches by equals. The entity
     * is added to removeList even if list held no equal element, as long as list is not empty.
     */
    @Subscriber(tag = "delete")
    private void delete(PreferenceCitiesEntity entity) {
        if (list.size() > 0) {
            list.remove(entity);
            removeList.add(entity);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the shared fields are cleared. ImageManager's
        // singleton is released last.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.list = null;
        this.removeList = null;
        this.adapter = null;
        ImageManager.getInstance().release();
    }
}
