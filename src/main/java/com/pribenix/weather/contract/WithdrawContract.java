/*
 * Withdrawal screen contract. The view reports a Ways value, a TaskEntity and an int sum, and it
 * is updated through two setInfo overloads. The model requests withdrawal tasks and a withdrawal,
 * each as an Observable.
 */
package com.pribenix.weather.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.pribenix.weather.model.entity.PointInfoModel;
import com.pribenix.weather.model.entity.TaskEntity;
import com.pribenix.weather.ui.di.enums.Ways;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface WithdrawContract {

    interface View extends IView{

        Ways getWays();

        TaskEntity getTask();

        int getNeedSums();

        void setInfo(int points);

        /**
         * Differs from the points-only setInfo by taking three parameters: a position, the task
         * and a Ways value.
         */
        void setInfo(int pos, TaskEntity task, Ways ways);

        FragmentManager getMFragmentManager();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<PointInfoModel> pointsWithdrawTask(@Body RequestModel requestModel);

        Observable<ActionModel> pointsWithdraw(@Body RequestModel requestModel);

    }
}
