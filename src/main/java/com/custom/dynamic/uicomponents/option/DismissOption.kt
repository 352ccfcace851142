package com.custom.dynamic.uicomponents.option

/**
 * How a dialog was closed: POSITIVE (the first, ordinal 0) is the user's yes.
 */
enum class DismissOption {
    POSITIVE,
    NEGATIVE,
    CLOSE,
    CANCEL
}
