/*
 * Fragment base that wires the LFragment hooks into the lifecycle: view creation goes to initView,
 * and initData runs once the activity is created, so initData always follows initView. It also
 * supplies a new RxPermissions per call and the SDK-wide error handler from WealSdk.
 */
package com.mitarel.weallibrary.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mitarel.weallibrary.app.WealSdk;
import com.mitarel.weallibrary.mvp.base.delegate.LFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class BaseFragment extends Fragment implements LFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Whatever initView returns, including null, becomes the fragment's view.
        return initView(inflater, container,
                savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public RxPermissions provideRxPermissions(FragmentActivity activity) {
        // Builds a new instance on each call, so callers should keep the returned object.
        return new RxPermissions(activity);
    }

    @Override
    public RxErrorHandler proRxErrorHandler() {
        return WealSdk.getRxErrorHandler();
    }

}
