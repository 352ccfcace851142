/*
 * Add-city screen contract. The view exposes its Activity, and the model's areas call takes a
 * request body and emits a list of area entities as an Observable.
 */
package com.pribenix.weather.contract;

import android.app.Activity;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ParentEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface AddCityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<List<ParentEntity>> areas(@Body RequestModel requestModel);

    }
}
