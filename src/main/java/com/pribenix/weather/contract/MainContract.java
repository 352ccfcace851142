/*
 * Main screen contract. The view exposes a FragmentManager and its FragmentActivity. The model
 * declares four request-body calls that return Observables: login emits the library's UserEntity,
 * accountCustom and distinctId emit untyped Objects, and pointsActionDist emits an ActionModel.
 */
package com.pribenix.weather.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        FragmentManager getSupportMFragmentManager();

        FragmentActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<UserEntity> login(@Body RequestModel requestModel);

        /**
         * Same signature as accountCustom in CityContract and LaunchContract.
         */
        Observable<Object> accountCustom(@Body RequestModel requestModel);

        Observable<Object> distinctId(@Body RequestModel requestModel);

        Observable<ActionModel> pointsActionDist(@Body RequestModel requestModel);
    }
}
