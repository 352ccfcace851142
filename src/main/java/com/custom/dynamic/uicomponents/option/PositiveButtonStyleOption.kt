package com.custom.dynamic.uicomponents.option

/**
 * Background colour of the dialog's positive button.
 */
enum class PositiveButtonStyleOption(val color: Int) {
    FRAMEWORK_DIALOG_POSITIVE_BLUE(0xFF2F7CF6.toInt()),
    FRAMEWORK_DIALOG_POSITIVE_RED(0xFFF44336.toInt())
}
