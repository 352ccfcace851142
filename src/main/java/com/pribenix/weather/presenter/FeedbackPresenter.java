/*
 * Sends a user's written opinion to the server and closes the screen once the server accepts it.
 * On ON_CREATE it records a page-browse event with BIManager. feedback then posts an
 * "account.feedback" request through the model and shows loading while it runs. A successful
 * BaseResponse opens a CompleteDialog whose close callback finishes the view, and an unsuccessful
 * one shows the server's message. Transport errors go to the shared error handler. onDestroy
 * clears the injected references, so feedback must not be called after it.
 */
package com.pribenix.weather.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribenix.weather.app.CloseListener;
import com.pribenix.weather.contract.FeedbackContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.pribenix.weather.ui.di.enums.Feedback;
import com.pribenix.weather.ui.dialog.CompleteDialog;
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

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fires once the observed lifecycle owner reaches ON_CREATE, so the browse event is logged
     * once for each creation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    private void init() {
        BIManager.getInstance().pagerBrowse("productfeedback");
    }

    /**
     * 提交意见反馈，成功后弹出完成对话框
     */
    public void feedback(String opinion) {
        // The title is always Feedback.OPINION's display name, and the content is the opinion text
        // as given. This method does not check for empty or null text.
        RequestModel requestModel = new RequestModel("account.feedback",
                KeyModel.create().of("title", Feedback.OPINION.getDisplayName()).of("content", opinion));
        // Runs on the io scheduler and retries up to three times, two seconds apart. The second
        // subscribeOn makes doOnSubscribe, and therefore showLoading, run on the main thread.
        // doFinally hides loading on completion, error or disposal, and bindToLifecycle disposes
        // the call when the view's lifecycle ends.
        mModel.accountFeedback(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse action) {
                        if (action.isSuccess()) {
                            // Closing the dialog calls killMyself, so the screen stays open until
                            // the user dismisses the dialog.
                            CompleteDialog completeDialog = new CompleteDialog(new CloseListener() {
                                @Override
                                public void close() {
                                    mRootView.killMyself();
                                }
                            });
                            // Shows the dialog through the view's support FragmentManager with an
                            // empty tag.
                            completeDialog.show(mRootView.getMSupportFragmentManager(), "");
                        } else {
                            mRootView.showMessage(action.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the non-success branch, no message is shown directly here; what
                        // the user sees depends on the handler factory.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super runs first, then the three injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
