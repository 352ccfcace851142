package com.custom.dynamic.uicomponents.option

/**
 * How a dialog was closed: POSITIVE is the user's yes.
 */
enum class DismissOption {
    POSITIVE,
    NEGATIVE,
    CLOSE,
    CANCEL
}
