/*
 * Builds the HTTP stack for the app's API calls once per process. It creates an OkHttpClient
 * passed through RetrofitUrlManager with 5-second read and connect timeouts. On that client it
 * builds a Retrofit instance for Api.APP_DOMAIN with RxJava2 call adaptation and Gson conversion,
 * then the CommonService. The holder class defers this work until getInstance is first called, and
 * class initialization makes it run once.
 */
package com.pribenix.weather.ui.manager;

import com.pribenix.weather.model.api.Api;
import com.pribenix.weather.model.api.service.CommonService;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 *  固定外界访问网络的操作入口
 *
 */

public class NetWorkManager {

  private OkHttpClient mOkHttpClient;
  private Retrofit mRetrofit;
  private CommonService commonService;

  public final static NetWorkManager getInstance() {
    return NetWorkManagerHolder.INSTANCE;
  }

  private static class NetWorkManagerHolder {
    private static final NetWorkManager INSTANCE = new NetWorkManager();
  }

  private NetWorkManager() {
    // Wrapping the builder with RetrofitUrlManager lets requests swap their base URL at run time
    // instead of always using the one given to Retrofit.
    mOkHttpClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
        .readTimeout(5, TimeUnit.SECONDS)
        .connectTimeout(5, TimeUnit.SECONDS)
        .build();

    mRetrofit = new Retrofit.Builder()
        .baseUrl(Api.APP_DOMAIN)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(mOkHttpClient)
        .build();

    commonService = mRetrofit.create(CommonService.class);
  }

  public OkHttpClient getOkHttpClient() {
    return mOkHttpClient;
  }

  public Retrofit getRetrofit() {
    return mRetrofit;
  }

  public CommonService getCommonService() {
    return commonService;
  }
}
