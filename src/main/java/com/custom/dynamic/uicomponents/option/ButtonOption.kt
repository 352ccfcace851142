package com.custom.dynamic.uicomponents.option

/**
 * Which of the dialog's buttons show.
 */
enum class ButtonOption {
    BOTH,
    POSITIVE,
    NEGATIVE
}
