/*
 * Drives a details screen for a list of Day15Entity records passed in through the view's Intent,
 * and reports a points task back to the server. On ON_CREATE the presenter copies the Intent's
 * serialized list into the injected mList and pushes the selected entry to the view.
 * setPositionData later pushes another entry from that same list. pointsActionDist sends a
 * "points.action" request through the model and turns the ActionModel reply, or any error, into a
 * message on the view. onDestroy drops the injected references, so no method may run after it.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.R;
import com.pribenix.weather.contract.DetailsContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.ui.adapter.DateAdapter;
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
public class DetailsPresenter extends BasePresenter<DetailsContract.Model, DetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    DateAdapter mAdapter;
    /**
     * init clears and refills this list in place instead of assigning a new one, so the injected
     * reference stays the one in use.
     */
    @Inject
    List<Day15Entity> mList;

    @Inject
    public DetailsPresenter(DetailsContract.Model model, DetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs init once the observed lifecycle owner reaches ON_CREATE, so mRootView must already
     * expose its Intent by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    /**
     * Does nothing when the Intent or its "LIST" extra is absent, which leaves mList as injected.
     * DATA picks the initial index and defaults to 0, and TASK_ID defaults to -1. Example: an
     * Intent with a 15-item LIST and DATA=3 shows mList.get(3). DATA must be below the list size,
     * or get throws IndexOutOfBoundsException.
     */
    private void init() {
        if (null != mRootView.getMIntent()
                && null != mRootView.getMIntent().getSerializableExtra("LIST")) {
            mList.clear();
            // The extra must hold a List of Day15Entity elements, because each element is later
            // read as one.
            mList.addAll((List<Day15Entity>) mRootView.getMIntent().getSerializableExtra("LIST"));
            int data = mRootView.getMIntent().getIntExtra("DATA", 0);
            String content = mRootView.getMIntent().getStringExtra("CONTENT");
            String name = mRootView.getMIntent().getStringExtra("NAME");
            int taskId = mRootView.getMIntent().getIntExtra("TASK_ID", -1);
            mRootView.setData(mList.get(data), content, name, data, taskId);
        }
    }

    /**
     * Sends the view the entry at position with the same CONTENT, NAME and TASK_ID extras used at
     * creation. It relies on init having filled mList, and position must be a valid index into it.
     * Nothing happens if the Intent is null.
     */
    public void setPositionData(int position) {
        if (null != mRootView.getMIntent()) {
            mRootView.setData(mList.get(position), mRootView.getMIntent().getStringExtra("CONTENT"), mRootView.getMIntent().getStringExtra("NAME"), position, mRootView.getMIntent().getIntExtra("TASK_ID", -1));
        }
    }

    /**
     * Posts a "points.action" request carrying taskId. The call runs on the io scheduler, is
     * retried up to three times with a two-second delay, and delivers its result on the main
     * thread. It is bound to the view's lifecycle, so it is disposed when the view ends.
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
                    public void onNext(ActionModel action) {
                        // A reply that arrives but reports failure shows the same failure text as
                        // a transport error.
                        if(action.isSuccess()){
                            mRootView.showMessage(mApplication.getResources().getString(R.string.task_finish));
                        }else {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows the failure message first, then still passes the throwable to the
                        // shared handler factory so the common error handling runs too.
                        mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }

    @Override
    public void onDestroy() {
        // super runs first, then the injected references are nulled, so a later init,
        // setPositionData or pointsActionDist would hit a null field.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mList = null;
    }
}
