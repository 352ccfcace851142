/*
 * Loads the user's points for a fragment-scoped view. pointsInfo builds a request and asks the
 * contract model for a PointInfoModel stream. It then pushes the totals, and the user name held by
 * DataManager, into the view on the main thread. The model and view come in through the
 * constructor; the error handler, Application, image loader and app manager are set as fields.
 * onDestroy releases those field references.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import com.mitarel.weallibrary.DataManager;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on pointsInfo must not run, since its callbacks read mErrorHandler and
        // mApplication.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 积分查询
     */
    public void pointsInfo() {
        RequestModel model = new RequestModel("points.info");
        // The request runs on the io scheduler and a failing call is retried up to 3 times, 2
        // seconds apart, before an error reaches the subscriber. Results are delivered on the main
        // thread, and the subscription is bound to the view's lifecycle so it is disposed with it.
        mModel.pointsInfoDist(model).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PointInfoModel>(mErrorHandler) {
                    @Override
                    public void onNext(PointInfoModel model) {
                        // A null payload counts as a failed load: the view only gets the
                        // data_error text and no fields are updated.
                        if (model == null){
                            mRootView.showMessage(mApplication.getResources().getString(R.string.data_error));
                            return;
                        }
                        // Total points and the exchange value come from the response, but the name
                        // is read from the DataManager singleton, not from this request.
                        mRootView.setInfo(model.getTotalPoints(), model.getExchange());
                        mRootView.setName(DataManager.getInstance().getUserName());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the default error path: the generic data_error text is shown
                        // first, then the throwable still goes to the shared handler factory.
                        mRootView.showMessage(mApplication.getResources().getString(R.string.data_error));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

}
