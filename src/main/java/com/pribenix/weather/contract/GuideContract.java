/*
 * Guide screen contract. The view supplies a FragmentManager and its FragmentActivity, and the
 * model declares nothing.
 */
package com.pribenix.weather.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GuideContract {
    interface View extends IView{
        FragmentManager getXFragmentManager();

        FragmentActivity getActivity();
    }

    interface Model extends IModel{

    }
}
