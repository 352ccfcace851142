/*
 * Single-city weather contract. The view exposes its Activity and its fragment arguments. It
 * receives weather info through setData and a preferred-cities entity through setInitData. The
 * model's infoWeather call emits InfoEntity, the type MainWeatherContract's infoNotify also emits,
 * and pointsActionDist emits an ActionModel.
 */
package com.pribenix.weather.contract;

import android.app.Activity;
import android.os.Bundle;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface WeatherContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        Activity getMActivity();

        Bundle getFArguments();

        void setData(InfoEntity entity);

        void setInitData(PreferenceCitiesEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<InfoEntity> infoWeather(@Body RequestModel requestModel);

        Observable<ActionModel> pointsActionDist(@Body RequestModel requestModel);
    }
}
