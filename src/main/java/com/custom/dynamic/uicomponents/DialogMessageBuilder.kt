package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel

/**
 * Collects a dialog's message paragraphs in the order they are added.
 */
class DialogMessageBuilder {
    val messageUiModels: MutableList<BaseDialogMessageUiModel> = mutableListOf()

    fun message(message: String): DialogMessageBuilder {
        messageUiModels.add(BaseDialogMessageUiModel(message))
        return this
    }
}
