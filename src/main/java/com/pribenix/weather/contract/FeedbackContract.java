/*
 * Feedback contract. The view hands out its FragmentManager, and the model posts a request body to
 * accountFeedback, which emits the library's BaseResponse through an Observable.
 */
package com.pribenix.weather.contract;

import androidx.fragment.app.FragmentManager;

import com.pribenix.weather.model.RequestModel;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface FeedbackContract {

    interface View extends IView {
        FragmentManager getMSupportFragmentManager();
    }

    interface Model extends IModel {
        Observable<BaseResponse> accountFeedback(@Body RequestModel requestModel);
    }
}
