/*
 * Sends feedback through the user service and passes the reply through the shared cache. The
 * repository manager given to the constructor supplies both services. The application field is set
 * by field injection after construction and cleared in onDestroy.
 */
package com.pribenix.weather.model;

import android.app.Application;

import com.pribenix.weather.contract.FeedbackContract;
import com.pribenix.weather.model.api.cache.CommonCache;
import com.pribenix.weather.model.api.service.UserService;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * 描述：意见反馈
 */
@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {

    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> accountFeedback(RequestModel model) {
        // The service call runs here and only builds the request observable. flatMap hands it to
        // the cache under key accountFeedback, and the true evict flag drops cached data so the
        // fresh reply is returned.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class).accountFeedback(model))
                .flatMap(observable ->
                        mRepositoryManager.obtainCacheService(CommonCache.class).accountFeedback(observable,
                                new DynamicKey("accountFeedback"), new EvictProvider(true)));
    }
}
