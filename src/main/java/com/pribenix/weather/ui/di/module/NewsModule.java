/*
 * Binds NewsModel as the object injected wherever a NewsContract.Model is requested.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.NewsContract;
import com.pribenix.weather.model.NewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsModule {

    @Binds
    abstract NewsContract.Model bindNewsModel(NewsModel model);
}
