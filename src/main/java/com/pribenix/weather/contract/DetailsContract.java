package com.pribenix.weather.contract;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.Day15Entity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Detail contract. setData takes an entity, content, name, position and task id in that order;
 * both trailing ints, so a swap compiles unnoticed.
 */
public interface DetailsContract {

    interface View extends IView {

        FragmentActivity getActivity();

        Intent getMIntent();

        void setData(Day15Entity entity, String content, String name, int position, int taskId);
    }

    interface Model extends IModel {

        Observable<ActionModel> pointsActionDist(@Body RequestModel requestModel);
    }
}
