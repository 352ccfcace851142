/*
 * Binds MyModel as the object injected wherever a MyContract.Model is requested.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.MyContract;
import com.pribenix.weather.model.MyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {

    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);
}
