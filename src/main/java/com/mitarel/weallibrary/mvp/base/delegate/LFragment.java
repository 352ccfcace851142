/*
 * Contract that fragment bases implement: initView builds and returns the view, initData runs
 * setup, and the last two methods supply a permissions helper and an error handler.
 */
package com.mitarel.weallibrary.mvp.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface LFragment {

    /**
     * Container and saved state may be null, as the annotations allow.
     */
    View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    RxPermissions provideRxPermissions(FragmentActivity activity);

    RxErrorHandler proRxErrorHandler();

}
