/*
 * Sends the custom account request through the city service and passes the reply through the
 * shared cache for the launch screen. The repository manager given to the constructor provides
 * both services. The application field is injected after construction and cleared in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.LaunchContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CityService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import javax.inject.Inject;

/**
 * 描述：入口
 */
@ActivityScope
public class LaunchModel extends BaseModel implements LaunchContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public LaunchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<Object> accountCustom(RequestModel model) {
        // The cache entry is keyed accountCustom, and the evict flag clears only that key, so the
        // fresh network reply is what comes back.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityService.class).accountCustom(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).accountCustom(observable,
                                new DynamicKey("accountCustom"), new EvictDynamicKey(true)));
    }
}
