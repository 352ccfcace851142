package com.pribenix.weather.contract;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Personal page contract: setInfo takes the points and their exchange value, and setName a name.
 */
public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setInfo(int points, double exchange);

        void setName(String name);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PointInfoModel> pointsInfoDist(@Body RequestModel requestModel);
    }
}
