/*
 * Base for dialog fragments. It builds a plain dialog that neither a back press nor an outside tap
 * can close. Once the dialog is shown, it sizes the window from the stored ScreenW and ScreenH
 * values and makes the window background transparent. When the view is torn down, it detaches the
 * root's children before the framework destroys the view.
 */
package com.pribenix.weather.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.mitarel.weallibrary.app.utils.AppConfig;

import java.util.Objects;

public class BaseDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = Objects.requireNonNull(getActivity());
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is skipped when the fragment has no dialog.
        if (getDialog() != null) {
            Context context = Objects.requireNonNull(getContext());
            int widthMargin = AppConfig.getIntConfig(context, "ScreenW", 1);
            int heightMargin = AppConfig.getIntConfig(getContext(), "ScreenH", 1);
            Window window = Objects.requireNonNull(getDialog().getWindow());
            // The division runs first, so a ScreenH of 1001 gives 500, and the height becomes 500
            // * 5 = 2500.
            window.setLayout(widthMargin, heightMargin / 2 * 5);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Only a ViewGroup root has its children removed; any other root is left as it is.
        if (getView() instanceof ViewGroup) {
            ((ViewGroup) getView()).removeAllViews();
        }
        super.onDestroyView();
    }
}
