/*
 * Binds LaunchModel as the LaunchContract.Model implementation and declares no other providers.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.LaunchContract;
import com.pribenix.weather.model.LaunchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LaunchModule {

    @Binds
    abstract LaunchContract.Model bindLaunchModel(LaunchModel model);

}
