/*
 * Backs the city screen with two account requests, each sent through Retrofit and then through an
 * RxCache provider. accountCustom uses the city service, and accountInfo uses the user service.
 * The injected Application is released in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.CityContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CityService;
import com.pribenix.weather.model.api.service.UserService;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class CityModel extends BaseModel implements CityContract.Model {
    /**
     * Set after the constructor by field injection, so it is null during construction and again
     * after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public CityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<Object> accountCustom(RequestModel request) {
        // The Retrofit observable is wrapped unsubscribed and cached under the fixed key
        // "accountCustom". EvictDynamicKey(true) removes only that key's entry, so each
        // subscription sends the request again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CityService.class).accountCustom(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .accountCustom(listObservable, new DynamicKey("accountCustom"), new EvictDynamicKey(true)));
    }

    @Override
    public Observable<AccountInfoEntity> accountInfo(RequestModel request) {
        // This uses a different service from accountCustom and evicts more broadly:
        // EvictProvider(true) clears the whole accountInfo provider before loading. All requests
        // share the key "accountInfo".
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).accountInfo(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .accountInfo(listObservable, new DynamicKey("accountInfo"), new EvictProvider(true)));
    }
}
