package com.mitarel.weallibrary.mvp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.mitarel.weallibrary.app.WealSdk;
import com.mitarel.weallibrary.mvp.base.delegate.LActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Subclasses supply only initView (the layout) and initData; permissions and the error handler
 * come from here.
 */
public abstract class BaseActivity extends AppCompatActivity implements LActivity {

    /**
     * The layout is set before initData, so initData can already find its views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView(savedInstanceState));
        initData(savedInstanceState);
    }

    @Override
    public RxPermissions provideRxPermissions(FragmentActivity activity) {
        // A new RxPermissions is made on every call.
        return new RxPermissions(activity);
    }

    @Override
    public RxErrorHandler proRxErrorHandler() {
        // Every screen gets the one handler WealSdk holds.
        return WealSdk.getRxErrorHandler();
    }
}
