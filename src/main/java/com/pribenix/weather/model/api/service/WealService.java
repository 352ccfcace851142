/*
 * Retrofit interface for the points features: home summary, action points, check-in and reward
 * claims. Like the other services, each method POSTs a RequestModel to the base URL (".").
 * pointsCheck and pointsTake return types from the library's entity package rather than this app's
 * model package.
 */
package com.pribenix.weather.model.api.service;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WealService {

    /**
     * 请求积分首页信息
     */
    @POST(".")
    Observable<PointInfoModel> pointsInfoDist(@Body RequestModel requestModel);

    /**
     * 请求行为积分
     */
    @POST(".")
    Observable<ActionModel> pointsActionDist(@Body RequestModel requestModel);

    /**
     * 请求签到
     */
    @POST(".")
    Observable<PointCheckEntity> pointsCheck(@Body RequestModel requestModel);

    /**
     * 积分奖励
     */
    @POST(".")
    Observable<PointTakeEntity> pointsTake(@Body RequestModel requestModel);

}
