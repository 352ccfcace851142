package com.valvatec.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.custom.dynamic.uicomponents.option.DismissOption
import com.squareup.pangle.core.R
import com.synovan.tiktok.StringDecoder

/**
 * The timed guide dialog. Its DialogUiModel comes in the arguments; dismissCallback hears
 * POSITIVE when the user takes the guide, CLOSE or CANCEL otherwise.
 */
class UserGuideDialogFragment : DialogFragment() {
    var dismissCallback: ((DismissOption) -> Unit)? = null
    /**
     * Stays CANCEL unless a button sets it, so closing by back or by touching outside reports
     * CANCEL.
     */
    private var dismissOption = DismissOption.CANCEL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a DialogUiModel in the arguments, no view is made.
        val model = arguments?.getParcelable<DialogUiModel>(StringDecoder.decode("")) ?: return null
        val view = inflater.inflate(R.layout.dialog_user_guide, container, false)
        view.findViewById<ImageView>(R.id.guide_iv_icon).setImageDrawable(model.icon)
        view.findViewById<TextView>(R.id.guide_tv_title).text = model.title
        view.findViewById<TextView>(R.id.guide_tv_description).text = model.description
        view.findViewById<View>(R.id.guide_btn_go).setOnClickListener { close(DismissOption.POSITIVE) }
        view.findViewById<View>(R.id.guide_iv_close).setOnClickListener { close(DismissOption.CLOSE) }
        return view
    }

    private fun close(option: DismissOption) {
        // Set before dismiss, so that onDismiss reports the button that closed the dialog.
        dismissOption = option
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whatever caused it. A null callback means nobody is told.
        dismissCallback?.invoke(dismissOption)
    }
}
