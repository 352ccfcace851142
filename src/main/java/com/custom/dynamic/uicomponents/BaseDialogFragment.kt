package com.custom.dynamic.uicomponents

import android.os.Parcelable
import androidx.fragment.app.DialogFragment

/**
 * A dialog drawn from the UI model in its arguments (under KEY_UI_MODEL).
 */
abstract class BaseDialogFragment<T : Parcelable> : DialogFragment() {

    protected val uiModel: T?
        get() = arguments?.getParcelable(KEY_UI_MODEL)

    companion object {
        const val KEY_UI_MODEL = "ui_model"
    }
}
