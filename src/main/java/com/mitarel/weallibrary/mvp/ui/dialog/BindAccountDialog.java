/*
 * Confirmation dialog with a cancel and a confirm button. Each click records a BIManager
 * page-click event under "withdrawmoney" and closes the dialog, but only confirm reaches the
 * caller, through IDialogActionListener.confirm(). The handlers are attached in onActivityCreated,
 * once the view from onCreateView exists.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitarel.weallibrary.BIManager;
import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class BindAccountDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Null when built with the no-argument constructor; confirm then only logs and closes.
     */
    private IDialogActionListener mListener;

    public BindAccountDialog() {}

    public BindAccountDialog(IDialogActionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bind_account, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // getView() returns the view inflated in onCreateView; if it is null, neither button gets
        // a handler.
        View rootView = getView();
        if (rootView != null) {
            rootView.findViewById(R.id.btn_bind_account_cancel).setOnClickListener(this);
            rootView.findViewById(R.id.btn_bind_account_confirm).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bind_account_cancel) {
            BIManager.getInstance().pagerClick("withdrawmoney", "loginwechat_cancel");
            dismissAllowingStateLoss();
        }
        else if (v.getId() == R.id.btn_bind_account_confirm) {
            BIManager.getInstance().pagerClick("withdrawmoney", "loginwechat_sure");
            // The dismissal is requested before confirm() runs, so the caller's action follows the
            // close.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.confirm();
            }
        }
    }
}
