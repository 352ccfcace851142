/*
 * Reward withdrawal contract. The view exposes a FragmentManager, its Intent and its Activity. The
 * model's pointsReward call takes a request body and emits an ActionModel.
 */
package com.pribenix.weather.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.model.RequestModel;
import com.pribenix.weather.model.entity.ActionModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface WithdrawWealContract {

    interface View extends IView{
        FragmentManager getSupportMFragmentManager();

        Intent getMIntent();

        Activity getActivity();
    }

    interface Model extends IModel{
        Observable<ActionModel> pointsReward(@Body RequestModel requestModel);
    }
}
