/*
 * Main weather screen contract for a paged view of cities. The view exposes a FragmentManager and
 * its Activity. It receives the preferred-cities entity, the page count, a background ImageBean
 * and the current page position. The model offers five request-body calls that return Observables:
 * account info, notification info, a points check, a points take and a points action.
 */
package com.pribenix.weather.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AccountInfoEntity;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.InfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface MainWeatherContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        FragmentManager getSupportMFragmentManager();

        Activity getMActivity();

        void setContent(PreferenceCitiesEntity entity);

        void setPagerSize(int size);

        void setBg(ImageBean bean);

        void setCurrentPosition(int position);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<AccountInfoEntity> accountInfo(@Body RequestModel requestModel);

        Observable<InfoEntity> infoNotify(@Body RequestModel requestModel);

        /**
         * PointCheckEntity and PointTakeEntity come from the shared library package, unlike this
         * app's own entity types used beside them.
         */
        Observable<PointCheckEntity> pointsCheck(@Body RequestModel requestModel);

        Observable<PointTakeEntity> pointsTake(@Body RequestModel requestModel);

        Observable<ActionModel> pointsActionDist(@Body RequestModel requestModel);
    }
}
