/*
 * Launch screen contract. The view supplies its Intent, its FragmentActivity and a FrameLayout for
 * ads. The model's single accountCustom call takes a request body and emits an untyped Object.
 */
package com.pribenix.weather.contract;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pribenix.weather.model.RequestModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface LaunchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        Intent getMIntent();

        FragmentActivity getActivity();

        FrameLayout getAdsLayout();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<Object> accountCustom(@Body RequestModel requestModel);
    }
}
