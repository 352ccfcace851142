package app.guide.ui.dialog.factory

/**
 * Log tag of the guide dialogs.
 */
object LogTags {
    const val TAG = "GuideDialog"
}
