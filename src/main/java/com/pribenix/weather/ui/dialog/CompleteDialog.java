package com.pribenix.weather.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribenix.weather.R;
import com.pribenix.weather.app.CloseListener;
import com.pribenix.weather.base.BaseDialog;

/**
 * Tells the user the feedback was sent; its button closes it and tells the listener.
 */
public class CompleteDialog extends BaseDialog {
    private CloseListener listener;

    public CompleteDialog() {
    }

    /**
     * The listener is called after the dialog is dismissed.
     */
    public CompleteDialog(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complete_dialog, container, false);
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            // Dismissing with state loss allowed means a tap after the host saved its state does
            // not throw.
            dismissAllowingStateLoss();
            // A dialog made with the empty constructor has no listener, so the tap only closes it.
            if (listener != null) {
                listener.close();
            }
        });
        return view;
    }
}
