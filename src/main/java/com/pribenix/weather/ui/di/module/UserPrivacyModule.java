/*
 * Binds UserPrivacyModel as the object injected wherever a UserPrivacyContract.Model is requested.
 */
package com.pribenix.weather.ui.di.module;

import com.pribenix.weather.contract.UserPrivacyContract;
import com.pribenix.weather.model.UserPrivacyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserPrivacyModule {

    @Binds
    abstract UserPrivacyContract.Model bindUserPrivacyModel(UserPrivacyModel model);
}
