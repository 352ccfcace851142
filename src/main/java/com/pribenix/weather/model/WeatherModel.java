/*
 * Fragment-scoped model for the weather screen with two calls. infoWeather goes through
 * CityService and pointsActionDist goes through WealService. Each Retrofit observable is passed to
 * its own CommonCache provider method under a fixed key.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.WeatherContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.CityService;
import com.pribenix.weather.model.api.service.WealService;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {

  @Inject Application mApplication;

  @Inject
  public WeatherModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mApplication = null;
  }

  @Override
  public Observable<InfoEntity> infoWeather(RequestModel requestModel) {
    // The request observable is wrapped unsubscribed and handed to the cache. EvictProvider(true)
    // clears everything cached for the infoWeather provider, so each call fetches from the network
    // and stores the new InfoEntity.
    return Observable.just(mRepositoryManager.obtainRetrofitService(CityService.class)
            .infoWeather(requestModel))
            .flatMap(infoEntityObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
            .infoWeather(infoEntityObservable,new DynamicKey("infoWeather"),new EvictProvider(true)));
  }

  @Override
  public Observable<ActionModel> pointsActionDist(RequestModel requestModel) {
    // This follows the same pattern with its own provider method and key "pointsActionDist".
    // Evicting here clears only this provider's data and leaves cached weather info untouched.
    return Observable.just(mRepositoryManager.obtainRetrofitService(WealService.class)
            .pointsActionDist(requestModel))
            .flatMap(actionModelObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
            .pointsActionDist(actionModelObservable,new DynamicKey("pointsActionDist"),new EvictProvider(true)));
  }
}
