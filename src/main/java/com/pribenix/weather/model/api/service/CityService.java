/*
 * Retrofit interface for city calls: both methods POST a RequestModel body to "." (the base URL
 * itself), so only the body differs between the two calls.
 */
package com.pribenix.weather.model.api.service;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.InfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CityService {

    /**
     * 添加（删除）喜欢的城市
     */
    @POST(".")
    Observable<Object> accountCustom(@Body RequestModel requestModel);

    /**
     * 请求天气信息
     */
    @POST(".")
    Observable<InfoEntity> infoWeather(@Body RequestModel requestModel);

}
