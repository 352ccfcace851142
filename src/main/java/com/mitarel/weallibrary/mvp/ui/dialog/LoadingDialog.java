/*
 * Shows the loading_dialog layout and adds no handlers or state of its own; showing, dismissing
 * and window setup are left to BaseDialog and its callers.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_dialog, container, false);
    }
}
