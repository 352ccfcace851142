/*
 * Alarming screen contract. The view exposes its Intent and accepts an AlarmingBean, and the model
 * requests alarming data as an Observable of AlarmingEntity.
 */
package com.pribenix.weather.contract;

import android.content.Intent;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AlarmingBean;
import com.pribenix.weather.model.entity.AlarmingEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface AlarmingContract {

    interface View extends IView{
        Intent getMIntent();

        void setInit(AlarmingBean bean);
    }

    interface Model extends IModel{
        Observable<AlarmingEntity> infoAlarming(@Body RequestModel requestModel);
    }
}
