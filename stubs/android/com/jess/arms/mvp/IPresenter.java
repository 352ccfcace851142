/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: what a screen calls on its presenter.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
