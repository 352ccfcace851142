/*
 * Activity-scoped model for the search screen that fetches the area list. A Retrofit CommonService
 * call is routed through the CommonCache provider, so the result passes through RxCache under the
 * key "areas".
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.SearchContract;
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
public class SearchModel extends BaseModel implements SearchContract.Model {

  @Inject Application mApplication;

  @Inject
  public SearchModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mApplication = null;
  }

  @Override
  public Observable<List<ParentEntity>> areas(RequestModel requestModel) {
    // Observable.just wraps the request observable itself, not its result. flatMap then hands that
    // unsubscribed request to the cache, and EvictDynamicKey(true) drops the cached entry for
    // "areas" so the network result replaces it.
    return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
            .areas(requestModel))
            .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
            .areas(listObservable,new DynamicKey("areas"),new EvictDynamicKey(true)));
  }
}
