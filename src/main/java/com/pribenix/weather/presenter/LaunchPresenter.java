/*
 * Drives the launch screen: on creation it records window data, reads whether the screen was
 * opened from home, and shows a splash ad whose close or failure decides where to go next. goNext
 * finishes the screen when opened from home, opens the privacy screen when the FIRST config is
 * empty, and otherwise requests permissions and opens the main screen whatever the result.
 * fromHome is the only state shared between init and goNext, and it is set before the ad is shown.
 * onDestroy drops injected references, while goNext and initAds guard against a detached view.
 */
package com.pribenix.weather.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.mitarel.weallibrary.app.utils.AppConfig;
import com.pribenix.weather.contract.LaunchContract;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.ui.activity.LaunchActivity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.activity.UserPrivacyActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.synovan.tiktok.ads.FAdsSplash;
import com.synovan.tiktok.ads.FAdsSplashListener;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchContract.Model, LaunchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    /**
     * Set in init from the FROM_HOME intent extra and false by default.
     */
    private boolean fromHome;

    @Inject
    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    /**
     * MitaRelUtils.getWindowData gets the LaunchActivity from the AppManager singleton, not from
     * mRootView. fromHome stays false when the view has no intent or the FROM_HOME extra is
     * absent.
     */
    private void init() {
        MitaRelUtils.getWindowData(AppManager.getAppManager().findActivity(LaunchActivity.class));
        if (mRootView.getMIntent() != null) {
            this.fromHome = mRootView.getMIntent().getBooleanExtra("FROM_HOME", false);
        }
        // Ads start last so fromHome is already read by the time either ad callback reaches
        // goNext.
        initAds();
    }

    private void goNext() {
        // The ad callback can arrive after the view is gone, so goNext returns quietly instead of
        // starting activities from a missing activity.
        if (mRootView == null || mRootView.getActivity() == null)
            return;
        if (fromHome) {
            mRootView.killMyself();
        } else {
            // First launch shows the privacy screen; later launches ask for permissions and open the main screen
            if (TextUtils.isEmpty(AppConfig.getStringConfig(mRootView.getActivity(), "FIRST", "")))
            {
                UserPrivacyActivity.start(mRootView.getActivity());
            } else {
                RxPermissions rxPermissions = new RxPermissions(mRootView.getActivity());
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        // Success, plain denial and never-ask-again all open the main screen, so a
                        // refused permission does not block the user here.
                        MainActivity.start(mRootView.getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        MainActivity.start(mRootView.getActivity());
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        MainActivity.start(mRootView.getActivity());
                    }
                }, rxPermissions, mErrorHandler, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    private void initAds() {
        if (mRootView == null || mRootView.getActivity() == null)
            return;
        // Both ad outcomes lead to goNext, so navigation waits until the ad SDK reports either a
        // failure or a close.
        new FAdsSplash().show(mRootView.getActivity(), "", mRootView.getAdsLayout(), new FAdsSplashListener() {
            @Override
            public void onSplashAdFailed(String message) {
                goNext();
            }

            @Override
            public void onSplashAdClosed() {
                goNext();
            }
        });
    }

    /**
     * Wraps the city in a KeyModel keyed LOCAL_CITY and sends it as an account.custom request; the
     * response body is ignored and errors go to mErrorHandler.
     */
    private void addDefaultCity(String city) {
        KeyModel keyModel = KeyModel.create()
                .of("customKey", "LOCAL_CITY")
                .of("customValue", city);
        RequestModel requestModel = new RequestModel("account.custom", keyModel);

        // The first subscribeOn puts the request on the io scheduler; the later subscribeOn to the
        // main thread affects only doOnSubscribe, and observeOn delivers results on the main
        // thread. RetryWithDelay(3, 2) resubscribes on failure before an error reaches the
        // subscriber, and bindToLifecycle ends the chain with the view.
        mModel.accountCustom(requestModel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object bean) {
                    }
                });
    }

    private void getWindowData() {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display through the LaunchActivity found by the injected AppManager, so that
        // activity must still be registered there.
        mAppManager.findActivity(LaunchActivity.class).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // The swap makes w the longer side: a 1080x1920 portrait screen gives w=1920 and h=1080.
        int tmp = w;
        if (h > w) {
            w = h;
            h = tmp;
        }
        // Integer division truncates before doubling, so ScreenW is half the long side rounded
        // down to an even number: 1920 gives 960, while 1082 gives 540 rather than 541. ScreenH is
        // half the short side, so 1080 gives 540.
        AppConfig.setIntConfig(mApplication, "ScreenW", w / 4 * 2);
        AppConfig.setIntConfig(mApplication, "ScreenH", h / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
