/*
 * Search screen contract. The view exposes its Activity, and the model's areas call emits a list
 * of area entities, the same signature AddCityContract declares.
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

public interface SearchContract {

    interface View extends IView{

        Activity getActivity();
    }

    interface Model extends IModel{
        Observable<List<ParentEntity>> areas(@Body RequestModel requestModel);


    }
}
