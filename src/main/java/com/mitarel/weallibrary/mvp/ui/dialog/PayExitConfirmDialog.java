/*
 * Exit confirmation dialog that shows an available cash amount and passes the two taps to the
 * caller. The exit text calls IDialogActionListener.dismiss() and the confirm image calls
 * confirm(), each after the dialog's dismissal is requested. The amount and the listener are set
 * only by the two-argument constructor.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class PayExitConfirmDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Text shown in tv_money; when it is null or of zero length, the layout's own text stays in
     * place.
     */
    private String mAvailableCashAmount;
    private AppCompatTextView mMoneyView;
    private IDialogActionListener mListener;

    public PayExitConfirmDialog() {}

    public PayExitConfirmDialog(String availableCashAmount, IDialogActionListener listener) {
        mListener = listener;
        this.mAvailableCashAmount = availableCashAmount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pay_exit_confirm, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View rootView = getView();
        if (rootView != null) {
            mMoneyView = rootView.findViewById(R.id.tv_money);
            rootView.findViewById(R.id.iv_pay_confirm).setOnClickListener(this);
            rootView.findViewById(R.id.tv_pay_exit).setOnClickListener(this);
        }
        // TextUtils.isEmpty is true for both null and zero-length text, so a dialog built with the
        // no-argument constructor never overwrites the view.
        if (!TextUtils.isEmpty(mAvailableCashAmount)) {
            mMoneyView.setText(mAvailableCashAmount);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay_exit) {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.dismiss();
            }
        }
        else if (v.getId() == R.id.iv_pay_confirm) {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.confirm();
            }
        }
    }
}
