/*
 * Serves the weather fragment with five requests: account info, points action, points take, points
 * check and notices. Each method gets a Retrofit service from the repository manager, builds the
 * request observable, and hands it by flatMap to the shared cache under its own key. All five pass
 * EvictProvider with true, so each call clears the cached data of its provider before fetching.
 * The model is fragment-scoped. Its application field is injected after construction and cleared
 * in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CommonService;
import com.pribenix.weather.model.api.service.UserService;
import com.pribenix.weather.model.api.service.WealService;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * 描述：天气主页面
 */
@FragmentScope
public class MainWeatherModel extends BaseModel implements MainWeatherContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public MainWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<AccountInfoEntity> accountInfo(RequestModel model) {
        // Observable.just evaluates the service call at once, but the request itself starts only
        // when the resulting chain is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).accountInfo(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).accountInfo(observable,
                                new DynamicKey("accountInfo"), new EvictProvider(true)));
    }

    @Override
    public Observable<ActionModel> pointsActionDist(RequestModel model) {
        // Keyed pointsActionDist here, while the main screen model uses pointsAction for the same
        // service call, so the two are cached under different keys.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class).pointsActionDist(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).pointsActionDist(observable,
                                new DynamicKey("pointsActionDist"), new EvictProvider(true)));
    }

    @Override
    public Observable<PointTakeEntity> pointsTake(RequestModel model) {
        // Same flow for points take, keyed pointsTake.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class).pointsTake(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).pointsTake(observable,
                                new DynamicKey("pointsTake"), new EvictProvider(true)));
    }

    @Override
    public Observable<PointCheckEntity> pointsCheck(RequestModel model) {
        // Keyed pointsCheck, with the same whole-provider eviction.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class).pointsCheck(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).pointsCheck(observable,
                                new DynamicKey("pointsCheck"), new EvictProvider(true)));
    }

    @Override
    public Observable<InfoEntity> infoNotify(RequestModel model) {
        // Uses the common service rather than the account or points services, and is keyed
        // infoNotify.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).infoNotify(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).infoNotify(observable,
                                new DynamicKey("infoNotify"), new EvictProvider(true)));
    }
}
