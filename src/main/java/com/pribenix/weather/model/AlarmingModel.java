/*
 * Loads alarm data for an activity-scoped screen by passing a Retrofit request through an RxCache
 * provider. The injected Application is released when the model is destroyed.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.AlarmingContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CommonService;
import com.pribenix.weather.model.entity.AlarmingEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class AlarmingModel extends BaseModel implements AlarmingContract.Model {
    /**
     * Filled by field injection after construction, so it is unavailable in the constructor and
     * null again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public AlarmingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<AlarmingEntity> infoAlarming(RequestModel request) {
        // The Retrofit call is only wrapped here and runs on subscription. The cache stores it
        // under the single key "infoAlarming" for all requests, and EvictProvider(true) wipes the
        // provider's cache first, so each subscription loads again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).infoAlarming(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .infoAlarming(listObservable, new DynamicKey("infoAlarming"), new EvictProvider(true)));
    }
}
