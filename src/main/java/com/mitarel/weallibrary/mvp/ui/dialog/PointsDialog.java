/*
 * Shows a "+N" points message with a close control. A click dismisses the dialog and then calls
 * IDialogActionListener.dismiss() when a listener was given.
 */
package com.mitarel.weallibrary.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.mvp.base.BaseDialog;

public class PointsDialog extends BaseDialog implements View.OnClickListener {

    private AppCompatTextView point;
    IDialogActionListener listener;
    private int points;

    public PointsDialog() {}

    /**
     * The constructors set either the points or the listener, never both. With this one, clicks
     * only close the dialog; with the listener one, points stays 0 and the text reads "+0".
     */
    public PointsDialog(int points) {
        this.points = points;
    }

    public PointsDialog(IDialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.points_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        View view = getView();
        if (view != null) {
            point = view.findViewById(R.id.point);
            view.findViewById(R.id.close).setOnClickListener(this);
        }
        // The int is appended after the plus sign, so 30 shows as "+30".
        point.setText("+" + points);
    }

    /**
     * Only the close view is given this handler, so no view id check is needed.
     */
    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.dismiss();
        }
    }
}
