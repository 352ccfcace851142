/*
 * Rewards screen contract. The view exposes a FragmentManager, a FragmentActivity and a
 * header-and-footer list wrapper. It receives a type with an amount, a switch state and a Sign
 * status. The model declares five request-body calls that return Observables: points info, a
 * points action, check-in info, taking points and checking in.
 */
package com.pribenix.weather.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.CheckEntity;
import com.pribenix.weather.model.entity.CheckInfoEntity;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.HeaderAndFooterWrapper;
import com.pribenix.weather.ui.di.enums.Sign;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface WealContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        FragmentManager getMFragmentManager();

        FragmentActivity getFragmentActivity();

        HeaderAndFooterWrapper getHeader();

        void setInfo(int type, double amount);

        void setSwitchStatus(boolean is);

        void setSignStatus(Sign sign);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PointInfoModel> pointsInfo(@Body RequestModel requestModel);

        Observable<ActionModel> pointsAction(@Body RequestModel requestModel);

        Observable<CheckInfoEntity> pointsCheckinInfo(@Body RequestModel requestModel);

        /**
         * Emits the library's PointTakeEntity, the same type MainWeatherContract's pointsTake
         * emits.
         */
        Observable<PointTakeEntity> pointsTake(@Body RequestModel requestModel);

        Observable<CheckEntity> pointsCheckin(@Body RequestModel requestModel);
    }
}
