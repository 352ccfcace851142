/*
 * Groups four network requests for the main screen: login, custom account, points action, and an
 * id request. Each method builds the request through a Retrofit service taken from the repository
 * manager and wraps it in the shared cache under its own key, with eviction on so the network
 * reply is returned. The application field is set by injection after construction and cleared in
 * onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.MainContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CityService;
import com.pribenix.weather.model.api.service.UserService;
import com.pribenix.weather.model.api.service.WealService;
import com.pribenix.weather.model.entity.ActionModel;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * 描述：主页面
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<UserEntity> login(RequestModel model) {
        // Written as an anonymous Function rather than a lambda, but the flow matches the other
        // methods: the service call builds the login observable now, and flatMap passes it to the
        // cache under key login.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).login(model))
                .flatMap(new Function<Observable<UserEntity>, ObservableSource<UserEntity>>() {
                    @Override
                    public ObservableSource<UserEntity> apply(Observable<UserEntity> observable) throws Exception {
                        // EvictDynamicKey with true clears only the login entry before the fetch,
                        // leaving other keys of this provider intact.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).login(observable
                                , new DynamicKey("login"), new EvictDynamicKey(true));
                    }
                });
    }

    @Override
    public Observable<Object> accountCustom(RequestModel model) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityService.class).accountCustom(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).accountCustom(observable,
                                new DynamicKey("accountCustom"), new EvictDynamicKey(true)));
    }

    @Override
    public Observable<ActionModel> pointsActionDist(RequestModel model) {
        // This one uses key pointsAction with EvictProvider, which clears every entry of the cache
        // provider rather than only this key.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class).pointsActionDist(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).pointsActionDist(observable,
                                new DynamicKey("pointsAction"), new EvictProvider(true)));
    }

    @Override
    public Observable<Object> distinctId(RequestModel model) {
        // Same flow as accountCustom: key distinctId, clearing only that entry.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).distinctId(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).distinctId(observable,
                                new DynamicKey("distinctId"), new EvictDynamicKey(true)));
    }
}
