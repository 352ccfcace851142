/*
 * Drives the main weather screen. It loads the account over the network, builds one weather page
 * per preferred city, and keeps the pager, background image and location name in step with the
 * selected city. getAccountInfo is the hub: init calls it with isUpdate false, and the "update"
 * event calls it with true, which jumps to the last page instead of labelling page 0. On a
 * start-up load, an account without its login reward chains into pointsCheck, whose token waits in
 * accessToken until doublePoints plays the rewarded video. Every request uses the same chain: the
 * request runs on io, retries three times, delivers on the main thread and is bound to the view's
 * lifecycle.
 */
package com.pribenix.weather.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pribenix.weather.R;
import com.pribenix.weather.app.CloseListener;
import com.mitarel.weallibrary.app.RewardListener;
import com.pribenix.weather.app.utils.NotificationUtils;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.db.manager.ImageManager;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.mitarel.weallibrary.mvp.ui.activity.WithdrawWealActivity;
import com.mitarel.weallibrary.mvp.ui.dialog.PointsDialog;
import com.pribenix.weather.ui.dialog.RedEnvelopeDialog;
import com.mitarel.weallibrary.mvp.ui.dialog.RewardDialog;
import com.pribenix.weather.ui.fragment.WeatherFragment;
import com.mitarel.weallibrary.DataManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.synovan.tiktok.ads.FAdsRewardedVideo;
import com.synovan.tiktok.ads.FAdsRewardedVideoListener;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements RewardListener and CloseListener so it can be passed as the listener to the red
 * envelope and reward dialogs it shows.
 */
@FragmentScope
public class MainWeatherPresenter extends BasePresenter<MainWeatherContract.Model, MainWeatherContract.View>
        implements RewardListener, CloseListener {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * The pager's pages. getAccountInfo clears and refills this list in place, with one
     * WeatherFragment per preferred city in server order, and its size sets the pager size.
     */
    @Inject
    List<WeatherFragment> fragmentList;
    /**
     * Starts as the injected list, but getAccountInfo replaces the reference with the server's
     * preferred cities whenever the account has details. setLocationName indexes into whichever
     * list is current.
     */
    @Inject
    List<PreferenceCitiesEntity> list;
    @Inject
    MainWeatherAdapter adapter;

    @Inject
    public MainWeatherPresenter(MainWeatherContract.Model model, MainWeatherContract.View rootView) {
        super(model, rootView);
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }

    /**
     * Returns the current city list, which after a load with details is the server's list rather
     * than the injected one.
     */
    public List<PreferenceCitiesEntity> getList() {
        return list;
    }

    /**
     * First load: isUpdate false lets the login-reward check run and labels page 0 instead of
     * moving to the last page.
     */
    public void init() {
        getAccountInfo(false);
    }

    /**
     * Set only by a successful points.check and never cleared here, so doublePoints always uses
     * the most recent token.
     */
    private String accessToken;

    /**
     * Loads account info and rebuilds the pages from its preferred cities; isUpdate selects
     * between start-up behaviour (false) and a reload from the "update" event (true).
     */
    private void getAccountInfo(boolean isUpdate) {
        //Start the request
        RequestModel requestModel = new RequestModel("account.info");
        mModel.accountInfo(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//Retry when exception occurs
                .doOnSubscribe(disposable -> {
                    // The "loading_dialog" tag carries true to show a loading indicator and false
                    // to hide it.
                    EventBus.getDefault().post(true, "loading_dialog");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    EventBus.getDefault().post(false, "loading_dialog");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AccountInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AccountInfoEntity accountInfoEntity) {
                        DataManager.getInstance().setUserName(accountInfoEntity.getAccountName());
                        // A new user's red envelope is offered at start until it is taken.
                        if (!isUpdate && !accountInfoEntity.isGainedLoginReward()) pointsCheck();
                        // An account without details leaves the old pages and skips the pager
                        // update.
                        if (accountInfoEntity.getDetails() == null) return;
                        list = accountInfoEntity.getDetails().getPreferenceCities();
                        // With zero preferred cities there is no notification and fragmentList is
                        // not touched, so the previous pages stay.
                        if (list.size() == 0) return;

                        // The notification request goes out for the first preferred city only.
                        infoNotify(list.get(0).getArea().getName());
                        // Cleared before refilling so that a repeated load does not append
                        // duplicate pages.
                        fragmentList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PreferenceCitiesEntity city = list.get(i);
                            fragmentList.add(WeatherFragment.newInstance(city));

                            // Makes sure each city has a background image record. On error, a
                            // record for that area id is added with a random resource from
                            // Utils.randomRes and an empty third field; on success the stored
                            // record is left as it is.
                            ImageManager.getInstance().confirmByAreaId(city.getArea().getAreaId(),
                                    mApplication, new SingleObserver<ImageBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(ImageBean imageBean) {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ImageBean imageBean = new ImageBean(city.getArea().getAreaId(), Utils.randomRes(), "");
                                            ImageManager.getInstance().addImage(imageBean, mApplication, new Action() {
                                                @Override
                                                public void run() throws Exception {

                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {

                                                }
                                            });
                                        }
                                    });

                        }
                        // Runs after the loop so the pager size matches the rebuilt fragmentList;
                        // the image writes started above are asynchronous and may still be
                        // pending.
                        updateViewpager(isUpdate);

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Fetches notification content for the given city name and posts it as a notification through
     * the view's activity.
     */
    private void infoNotify(String city) {
        //Start the request
        RequestModel requestModel = new RequestModel("info.notify", KeyModel.create().of("city", city));
        mModel.infoNotify(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//Retry when exception occurs
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(InfoEntity infoEntity) {
                        NotificationUtils.init().sendNotify(mRootView.getMActivity(), infoEntity, "1", "1");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only passed to the error handler, and no notification is
                        // shown.
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Reports a finished task by id and tells the user whether the server accepted it. A request
     * that still fails after its retries shows the same fail message as a rejected task.
     */
    public void pointsActionDist(int taskId) {
        //Start the request
        RequestModel requestModel = new RequestModel("points.action", KeyModel.create().of("taskId", taskId));
        mModel.pointsActionDist(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//Retry when exception occurs
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActionModel>(mErrorHandler) {
                    @Override
                    public void onNext(ActionModel model) {
                        if (model.isSuccess()) {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.task_finish));
                        } else {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getResources().getString(R.string.finish_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Claims points by id. Success shows the awarded points in a PointsDialog, while both a
     * refused claim and an error show the get-fail message.
     */
    public void pointsTake(int pointsId) {
        RequestModel requestModel = new RequestModel("points.take", KeyModel.create().of("pointsId", pointsId));
        mModel.pointsTake(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    EventBus.getDefault().post(true, "loading_dialog");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    EventBus.getDefault().post(false, "loading_dialog");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PointTakeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PointTakeEntity pointTakeEntity) {
                        if (pointTakeEntity.isSucceed()) {
                            PointsDialog dialog = new PointsDialog(pointTakeEntity.getPoints());
                            dialog.show(mRootView.getSupportMFragmentManager(), "");
                        } else {
                            mRootView.showMessage(mApplication.getResources().getString(R.string.get_fail));
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getResources().getString(R.string.get_fail));
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Asks whether the red envelope is available. Success stores the token and opens the red
     * envelope dialog with this presenter as its listener; a refused or failed check shows nothing
     * and keeps the old token.
     */
    public void pointsCheck() {
        RequestModel requestModel = new RequestModel("points.check");
        mModel.pointsCheck(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    EventBus.getDefault().post(true, "loading_dialog");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    EventBus.getDefault().post(false, "loading_dialog");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PointCheckEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PointCheckEntity entity) {
                        if (entity.isSucceed()) {
                            // Stored before the dialog opens so that a later doublePoints call
                            // finds a non-empty token.
                            accessToken = entity.getAccessToken();
                            RedEnvelopeDialog dialog = new RedEnvelopeDialog(MainWeatherPresenter.this);
                            dialog.show(mRootView.getSupportMFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mErrorHandler.getHandlerFactory().handleError(t);
                    }
                });
    }

    /**
     * Returns without showing anything once the view is detached. The video's reward opens the
     * withdraw reward with the red envelope's token (points.check) and the points.
     */
    public void showVideo(String token) {
        if (mRootView == null) return;
        // Show failure and close do nothing in this variant; only the rewarded callback opens the
        // withdraw screen, passing the current total points from DataManager.
        FAdsRewardedVideo.show(mRootView.getMActivity(), "434", new FAdsRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {
                WithdrawWealActivity.start(mRootView.getMActivity(), token, DataManager.getInstance().getTotalPoint());
            }

            @Override
            public void onRewardedVideoAdShowFailed(String error) {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }
        });
    }

    /**
     * Plays the same rewarded video without a token; the follow-up is the RewardDialog added when
     * the ad closes.
     */
    public void showVideo() {
        if (mRootView == null) return;
        FAdsRewardedVideo.show(mRootView.getMActivity(), "434", new FAdsRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {

            }

            @Override
            public void onRewardedVideoAdShowFailed(String error) {

            }

            // The reward dialog is offered only when the ad closes, not on the rewarded callback;
            // it is added on the main thread, while the view is still attached. A show failure
            // offers nothing.
            @Override
            public void onRewardedVideoAdClosed() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRootView == null) return;
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // has saved its state, though the transaction can then be lost if the
                        // state is restored.
                        Objects.requireNonNull(mRootView.getSupportMFragmentManager()).beginTransaction()
                                .add(new RewardDialog(null, MainWeatherPresenter.this), "")
                                .commitAllowingStateLoss();
                    }
                });

            }
        });
    }


    /**
     * Must run after fragmentList is refilled. It refreshes the adapter, sets the pager size, then
     * either selects the last page (update) or shows city 0 (start-up).
     */
    private void updateViewpager(boolean isUpdate) {
        adapter.notifyDataSetChanged();
        mRootView.setPagerSize(fragmentList.size());
        if (isUpdate) {
            // Selects the last index: with three cities this is position 2. An empty list never
            // reaches here, because getAccountInfo returns early on zero cities.
            mRootView.setCurrentPosition(fragmentList.size() - 1);
        } else {
            setLocationName(0);
        }

    }

    /**
     * Shows the name, content and stored background for the city at index. An index at or past the
     * list size does nothing, so index 0 on an empty list is harmless.
     */
    public void setLocationName(int index) {
        if (list.size() > index) {
            PreferenceCitiesEntity entity = list.get(index);
            // Records the selected city's name in the shared DataManager.
            DataManager.getInstance().setPoiName(entity.getArea().getName());
            mRootView.setContent(entity);

            // The background is set asynchronously from the image store, and a lookup error keeps
            // the current background.
            ImageManager.getInstance().findByAreaId(entity.getArea().getAreaId(), mApplication, new Consumer<ImageBean>() {
                @Override
                public void accept(ImageBean imageBean) throws Exception {
                    mRootView.setBg(imageBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    /**
     * Drops the references to injected objects and releases the image manager's resources;
     * accessToken and list are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.adapter = null;
        this.fragmentList = null;
        ImageManager.getInstance().release();
    }


    /**
     * Subscriber for the "update" tag. The posted position is ignored and a full reload with
     * isUpdate true follows.
     */
    @Subscriber(tag = "update")
    private void update(int position) {
        getAccountInfo(true);
    }


    /**
     * Plays the token-carrying video only after a successful points.check has stored a token;
     * otherwise it does nothing.
     */
    @Override
    public void doublePoints() {
        if (!TextUtils.isEmpty(accessToken)) {
            showVideo(accessToken);
        }
    }

    /**
     * Close callback with no work in this presenter.
     */
    @Override
    public void close() {
    }
}
