/*
 * Declares a view that supplies its Activity and a model with no methods.
 */
package com.pribenix.weather.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DoubtContract {

    interface View extends IView{
        Activity getActivity();
    }

    interface Model extends IModel{

    }
}
