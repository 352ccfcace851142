/*
 * Air-quality screen contract. The model fetches QualityEntity data from a request body as an
 * Observable. The view exposes its FragmentActivity and receives a separate AirQualityEntity
 * through setInitData.
 */
package com.pribenix.weather.contract;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.QualityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface AirQualityContract {

    interface Model extends IModel{
        Observable<QualityEntity> infoAirQuality(@Body RequestModel requestModel);
    }

    interface View extends IView{

        FragmentActivity getMActivity();

        void setInitData(AirQualityEntity entity);
    }
}
