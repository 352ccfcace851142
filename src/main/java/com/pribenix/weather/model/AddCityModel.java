/*
 * Supplies the area list for the add-city screen by sending the request through the Retrofit
 * service and then through an RxCache provider. The injected Application is released in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.AddCityContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CommonService;
import com.pribenix.weather.model.entity.ParentEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddCityModel extends BaseModel implements AddCityContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<List<ParentEntity>> areas(RequestModel request) {
        // Nothing is sent yet: just only wraps the cold Retrofit observable. flatMap passes it to
        // the cache under the fixed key "areas", which every request shares. EvictDynamicKey(true)
        // drops that key's entry, so each subscription loads again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).areas(request))
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .areas(listObservable, new DynamicKey("areas"), new EvictDynamicKey(true)));
    }
}
