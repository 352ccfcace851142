/*
 * Binds WebModel as the object injected wherever a WebContract.Model is requested.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.WebContract;
import com.pribenix.weather.model.WebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebModule {

    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
