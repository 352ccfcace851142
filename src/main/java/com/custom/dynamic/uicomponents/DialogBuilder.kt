/*
 * Collects a dialog's settings through chained setters, each of which stores one value and returns
 * the same builder, then turns them into a dialog fragment. A builder is obtained only from one of
 * the create methods, which seed either a title or a message builder. Setters may be called in any
 * order, and a later call overwrites an earlier one. build() copies every field into a new
 * DialogUiModel with a nested DialogButtonUiModel and passes it, together with the dismiss action,
 * to DynamicDialogFragment.newInstance. build() only reads the fields, so the same builder can
 * produce further fragments.
 */
package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.pribenix.weather.app.utils.action.Action1

class DialogBuilder {
    private var checked = false
    private var changeButtonPosition = false
    private var needGone = false
    /**
     * Starts at the model's own "no banner" value, so a dialog built without bannerRes carries the
     * same default as a bare DialogUiModel.
     */
    private var bannerRes: Int = DialogUiModel.INVALID_BANNER_RES
    private var title: String? = null
    /**
     * -1 matches the default of DialogUiModel.titleImage.
     */
    private var titleImageRes: Int = -1
    /**
     * Left null when the builder was created from a title; build() then sends an empty message
     * list.
     */
    private var messageBuilder: DialogMessageBuilder? = null
    private var buttonOption: ButtonOption = ButtonOption.BOTH
    private var positiveButtonStyleOption: PositiveButtonStyleOption =
        PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE
    /**
     * Both button texts stay null unless their setters are called, and build() copies the null as
     * is.
     */
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var showCloseImage = true
    private var outSideCancel = false
    private var dismissAction: Action1<DismissOption>? = null

    /**
     * Each private constructor seeds only one of title or messageBuilder; the other can still be
     * set later through title() or message().
     */
    private constructor(messageBuilder: DialogMessageBuilder) {
        this.messageBuilder = messageBuilder
    }

    private constructor(title: String) {
        this.title = title
    }

    fun bannerRes(bannerRes: Int): DialogBuilder {
        this.bannerRes = bannerRes
        return this
    }

    fun title(title: String): DialogBuilder {
        this.title = title
        return this
    }

    fun titleImageRes(titleImageRes: Int): DialogBuilder {
        this.titleImageRes = titleImageRes
        return this
    }

    fun message(messageBuilder: DialogMessageBuilder): DialogBuilder {
        this.messageBuilder = messageBuilder
        return this
    }

    fun changeButtonPosition(changeButtonPosition: Boolean): DialogBuilder {
        this.changeButtonPosition = changeButtonPosition
        return this
    }

    /**
     * show the check box to check.
     * @param check CheckBox default check result.
     * @param needGone the view's visibility is gone (default the view is visible and effect by interactive),or
     *                 the view was invisible and checked.
     */
    fun checkBoxChecked(check: Boolean = false, needGone: Boolean = false): DialogBuilder {
        // These end up in the model's checked and checkGone fields; calling with no arguments
        // resets both to false.
        this.checked = check
        this.needGone = needGone
        return this
    }

    fun buttonOption(buttonOption: ButtonOption): DialogBuilder {
        this.buttonOption = buttonOption
        return this
    }

    /**
     * default positive background color is [PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE]
     */
    fun positiveButtonStyleOption(positiveButtonStyleOption: PositiveButtonStyleOption): DialogBuilder {
        this.positiveButtonStyleOption = positiveButtonStyleOption
        return this
    }

    fun positiveButtonText(positiveButtonText: String): DialogBuilder {
        this.positiveButtonText = positiveButtonText
        return this
    }

    fun negativeButtonText(negativeButtonText: String): DialogBuilder {
        this.negativeButtonText = negativeButtonText
        return this
    }

    fun showCloseImage(showCloseImage: Boolean): DialogBuilder {
        this.showCloseImage = showCloseImage
        return this
    }

    /**
     * default is disable
     */
    fun outSideCancel(outSideCancel: Boolean): DialogBuilder {
        this.outSideCancel = outSideCancel
        return this
    }

    fun dismissAction(dismissAction: Action1<DismissOption>): DialogBuilder {
        this.dismissAction = dismissAction
        return this
    }

    /**
     * For example, create("Title").buttonOption(ButtonOption.BOTH).build() yields a model with
     * that title, an empty message list, the close image shown and outside cancel off.
     */
    fun build(): BaseDialogFragment<DialogUiModel> {
        val dialogUiModel = DialogUiModel().apply {
            bannerRes = this@DialogBuilder.bannerRes
            title = this@DialogBuilder.title
            titleImage = this@DialogBuilder.titleImageRes
            // A missing message builder becomes an empty list, because the model's message list is
            // non-null.
            messageUiModels = this@DialogBuilder.messageBuilder?.messageUiModels ?: listOf()
            buttonOption = this@DialogBuilder.buttonOption
            buttonUiModel = DialogButtonUiModel().apply {
                negativeButtonTitle = this@DialogBuilder.negativeButtonText
                positiveButtonTitle = this@DialogBuilder.positiveButtonText
                positiveButtonStyleOption = this@DialogBuilder.positiveButtonStyleOption
            }
            isShowCloseImage = this@DialogBuilder.showCloseImage
            isOutSideCancel = this@DialogBuilder.outSideCancel
            checked = this@DialogBuilder.checked
            checkGone = this@DialogBuilder.needGone
            changeButtonPosition = this@DialogBuilder.changeButtonPosition
        }
        // The dismiss action may be null when dismissAction() was never called.
        return DynamicDialogFragment.newInstance(dialogUiModel, dismissAction)
    }

    companion object {
        /**
         * Lets Java callers write DialogBuilder.create(...) without going through Companion.
         */
        @JvmStatic
        fun create(messageBuilder: DialogMessageBuilder): DialogBuilder {
            return DialogBuilder(messageBuilder)
        }

        @JvmStatic
        fun create(title: String): DialogBuilder {
            return DialogBuilder(title)
        }
    }
}
