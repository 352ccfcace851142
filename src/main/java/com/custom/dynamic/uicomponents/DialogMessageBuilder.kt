package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel

/**
 * A dialog's message paragraphs, which DialogBuilder reads.
 */
class DialogMessageBuilder {
    val messageUiModels: MutableList<BaseDialogMessageUiModel> = mutableListOf()
}
