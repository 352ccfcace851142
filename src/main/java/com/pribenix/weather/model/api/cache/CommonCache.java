/*
 * Declares RxCache providers that wrap the Retrofit calls; each method name matches a service
 * method, e.g. infoAirQuality in CommonService or infoWeather in CityService. A caller passes the
 * service Observable, a DynamicKey that separates entries of the same method, and an
 * EvictProvider. RxCache then either replays a stored result or subscribes to the given Observable
 * and stores what it emits. LifeCache sets how long an entry lives: one minute for every method
 * here except getUsers, which keeps two.
 */
package com.pribenix.weather.model.api.cache;

import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.AlarmingEntity;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.ParentEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.pribenix.weather.model.entity.QualityEntity;
import com.pribenix.weather.model.entity.User;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every method here caches in the same way. Within the entry's lifetime, a call with the same
 * DynamicKey and an EvictProvider set to false returns the stored result without subscribing to
 * the Observable passed in. So a repeated pointsCheck, pointsTake or login inside that minute only
 * reaches the server once the entry expires or eviction is requested.
 */
@SuppressWarnings("unused")
 public interface CommonCache {

    /**
     * 请求空气质量
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<QualityEntity> infoAirQuality(Observable<QualityEntity> observable, DynamicKey key, EvictProvider needUpdate);


    /**
     * 请求气象预警
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<AlarmingEntity> infoAlarming(Observable<AlarmingEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 请求天气信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<InfoEntity> infoWeather(Observable<InfoEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 请求天气播报
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<InfoEntity> infoNotify(Observable<InfoEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 请求积分首页信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<PointInfoModel> pointsInfoDist(Observable<PointInfoModel> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 请求行为积分
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<ActionModel> pointsActionDist(Observable<ActionModel> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 请求签到
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<PointCheckEntity> pointsCheck(Observable<PointCheckEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 积分奖励
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<PointTakeEntity> pointsTake(Observable<PointTakeEntity> observable, DynamicKey key, EvictProvider needUpdate);


    /**
     * 加载城市地区
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<List<ParentEntity>> areas(Observable<List<ParentEntity>> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 加载分享信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Object> distinctId(Observable<Object> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 添加（删除）喜欢的城市
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Object> accountCustom(Observable<Object> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 登入
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<UserEntity> login(Observable<UserEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 反馈
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<BaseResponse> accountFeedback(Observable<BaseResponse> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * 个人信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<AccountInfoEntity> accountInfo(Observable<AccountInfoEntity> observable, DynamicKey key, EvictProvider needUpdate);

    /**
     * Unlike the other providers, the list comes back wrapped in Reply, which carries the data
     * together with the source it was served from (memory, disk or network). The key is named for
     * the id of the last user queried, so different starting ids get separate entries.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers,DynamicKey idLastUserQueried, EvictProvider update);
}
