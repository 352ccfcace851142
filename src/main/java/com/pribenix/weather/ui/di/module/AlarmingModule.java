/*
 * Dagger module whose one binding makes AlarmingModel serve wherever AlarmingContract.Model is
 * injected; it provides nothing else.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.AlarmingContract;
import com.pribenix.weather.model.AlarmingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmingModule {

    @Binds
    abstract AlarmingContract.Model bindAlarmingModel(AlarmingModel model);

}
