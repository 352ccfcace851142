/*
 * Retrofit interface for account calls: login, share, feedback and profile, each a POST of a
 * RequestModel to the base URL ("."). getUsers differs: it is a GET with two paging query
 * parameters and a fixed Accept header.
 */
package com.pribenix.weather.model.api.service;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.pribenix.weather.model.entity.User;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {


    /**
     * 登入
     */
    @POST(".")
    Observable<UserEntity> login(@Body RequestModel requestModel);

    /**
     * 分享
     */
    @POST(".")
    Observable<Object> distinctId(@Body RequestModel requestModel);

    /**
     * 反馈
     */
    @POST(".")
    Observable<BaseResponse> accountFeedback(@Body RequestModel requestModel);

    /**
     * 个人信息
     */
    @POST(".")
    Observable<AccountInfoEntity> accountInfo(@Body RequestModel requestModel);


    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(
            @Query("since") int lastPerson,
            @Query("per_page") int perPage
    );
}
