package com.custom.dynamic.uicomponents

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.pribenix.weather.app.utils.action.Action1
import com.squareup.pangle.core.R

/**
 * The dialog DialogBuilder builds. The dismiss action hears how it was closed; back and (when
 * allowed) a touch outside count as CANCEL.
 */
class DynamicDialogFragment : BaseDialogFragment<DialogUiModel>() {
    private var dismissAction: Action1<DismissOption>? = null
    private var dismissOption = DismissOption.CANCEL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val model = uiModel ?: return null
        val view = inflater.inflate(R.layout.dialog_dynamic, container, false)
        view.findViewById<ImageView>(R.id.dynamic_iv_banner).apply {
            if (model.bannerRes == DialogUiModel.INVALID_BANNER_RES) visibility = View.GONE else setImageResource(model.bannerRes)
        }
        view.findViewById<ImageView>(R.id.dynamic_iv_title).apply {
            if (model.titleImage == -1) visibility = View.GONE else setImageResource(model.titleImage)
        }
        view.findViewById<TextView>(R.id.dynamic_tv_title).apply {
            if (model.title == null) visibility = View.GONE else text = model.title
        }
        val messages = view.findViewById<LinearLayout>(R.id.dynamic_ll_messages)
        for (message in model.messageUiModels) {
            messages.addView(TextView(inflater.context).apply { text = message.message })
        }
        view.findViewById<CheckBox>(R.id.dynamic_cb_check).apply {
            isChecked = model.checked
            if (model.checkGone) visibility = View.GONE
        }
        val negative = view.findViewById<TextView>(R.id.dynamic_btn_negative)
        val positive = view.findViewById<TextView>(R.id.dynamic_btn_positive)
        model.buttonUiModel?.let { buttons ->
            buttons.negativeButtonTitle?.let { negative.text = it }
            buttons.positiveButtonTitle?.let { positive.text = it }
            positive.backgroundTintList = ColorStateList.valueOf(buttons.positiveButtonStyleOption.color)
        }
        when (model.buttonOption) {
            ButtonOption.POSITIVE -> negative.visibility = View.GONE
            ButtonOption.NEGATIVE -> positive.visibility = View.GONE
            else -> {}
        }
        if (model.changeButtonPosition) {
            // The negative button moves to the end of the row.
            val row = view.findViewById<LinearLayout>(R.id.dynamic_ll_buttons)
            row.removeView(negative)
            row.addView(negative)
        }
        negative.setOnClickListener { close(DismissOption.NEGATIVE) }
        positive.setOnClickListener { close(DismissOption.POSITIVE) }
        view.findViewById<ImageView>(R.id.dynamic_iv_close).apply {
            if (!model.isShowCloseImage) visibility = View.GONE
            setOnClickListener { close(DismissOption.CLOSE) }
        }
        dialog?.setCanceledOnTouchOutside(model.isOutSideCancel)
        return view
    }

    private fun close(option: DismissOption) {
        dismissOption = option
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke(dismissOption)
    }

    companion object {
        @JvmStatic
        fun newInstance(dialogUiModel: DialogUiModel, dismissAction: Action1<DismissOption>?): DynamicDialogFragment {
            return DynamicDialogFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_UI_MODEL, dialogUiModel) }
                this.dismissAction = dismissAction
            }
        }
    }
}
