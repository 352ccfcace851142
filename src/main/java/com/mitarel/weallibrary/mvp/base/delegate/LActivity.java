/*
 * Contract for activity bases: an int-returning initView, a data setup step, a permissions helper
 * for a given activity, and an error handler.
 */
package com.mitarel.weallibrary.mvp.base.delegate;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface LActivity {

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    RxPermissions provideRxPermissions(FragmentActivity activity);

    RxErrorHandler proRxErrorHandler();

}
