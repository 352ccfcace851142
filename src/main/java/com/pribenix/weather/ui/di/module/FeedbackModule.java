/*
 * Binds FeedbackModel as the FeedbackContract.Model implementation; the module provides nothing
 * else.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.FeedbackContract;
import com.pribenix.weather.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindfeedbackModel(FeedbackModel model);
}
