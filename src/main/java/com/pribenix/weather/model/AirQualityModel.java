/*
 * Fetches air-quality data for a fragment-scoped screen by sending a Retrofit request through an
 * RxCache provider. The injected Application is dropped in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.AirQualityContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CommonService;
import com.pribenix.weather.model.entity.QualityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class AirQualityModel extends BaseModel implements AirQualityContract.Model {
    /**
     * Injected only after construction, so it is null in the constructor. onDestroy clears it
     * again.
     */
    @Inject
    Application mApplication;

    @Inject
    public AirQualityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<QualityEntity> infoAirQuality(RequestModel request) {
        // just wraps the not-yet-subscribed Retrofit observable, and flatMap hands it to the cache
        // under the fixed key "infoAirQuality". EvictProvider(true) clears everything this
        // provider has cached, so every subscription loads again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).infoAirQuality(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .infoAirQuality(listObservable, new DynamicKey("infoAirQuality"), new EvictProvider(true)));
    }
}
