/*
 * Fetches points info through the points service for a fragment and routes the reply through the
 * shared cache. Construction takes the repository manager that supplies both services. The
 * application field is injected afterwards and cleared in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.WealService;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<PointInfoModel> pointsInfoDist(RequestModel model) {
        // The cache key is pointsInfo, and EvictProvider with true clears the provider's cached
        // data first, so each call yields the network reply.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class).pointsInfoDist(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).pointsInfoDist(observable,
                                new DynamicKey("pointsInfo"), new EvictProvider(true)));
    }
}
