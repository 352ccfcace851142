/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: an Application that holds the
 * app component.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
