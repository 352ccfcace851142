/*
 * Retrofit interface for weather data: air quality, warnings, broadcasts and area lists. Every
 * method POSTs its RequestModel to "." (the base URL of the Retrofit instance, with no further
 * path). It returns an Observable that emits the parsed response once.
 */
package com.pribenix.weather.model.api.service;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AlarmingEntity;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.model.entity.QualityEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonService {

    /**
     * 请求空气质量
     */
    @POST(".")
    Observable<QualityEntity> infoAirQuality(@Body RequestModel requestModel);

    /**
     * 请求气象预警
     */
    @POST(".")
    Observable<AlarmingEntity> infoAlarming(@Body RequestModel requestModel);

    /**
     * 请求天气播报
     */
    @POST(".")
    Observable<InfoEntity> infoNotify(@Body RequestModel requestModel);

    /**
     * 加载城市地区
     */
    @POST(".")
    Observable<List<ParentEntity>> areas(@Body RequestModel requestModel);

}
