/*
 * Loads points-action data for the details screen by passing a Retrofit request through an RxCache
 * provider. The injected Application is released when the model is destroyed.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.WealService;
import com.pribenix.weather.model.entity.ActionModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class DetailsModel extends BaseModel implements DetailsContract.Model {
    /**
     * Injected into the field after the constructor runs, so it is null during construction and
     * after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public DetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<ActionModel> pointsActionDist(RequestModel request) {
        // just wraps the Retrofit observable without subscribing, and flatMap routes it through
        // the cache under the fixed key "pointsActionDist". EvictProvider(true) empties that
        // provider's cache, so every subscription loads again.
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(WealService.class).pointsActionDist(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .pointsActionDist(listObservable, new DynamicKey("pointsActionDist"), new EvictProvider(true)));
    }
}
