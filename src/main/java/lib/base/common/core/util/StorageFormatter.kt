package lib.base.common.core.util

import java.util.Locale

/**
 * Formats storage sizes for the log, with either 1024 or 1000 as the step between units.
 */
object StorageFormatter {
    const val TAG = "StorageFormatter"

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * For example 1536 with step 1024 gives "1.50 KB"; a negative size is formatted as it is.
     */
    @JvmStatic
    fun formatSize(size: Float, step: Float): String {
        var value = size
        var index = 0
        // Stops at TB, so larger sizes stay in TB: 2048 TB with step 1024 gives "2048.00 TB".
        while (value >= step && index < UNITS.size - 1) {
            value /= step
            index++
        }
        return String.format(Locale.US, "%.2f %s", value, UNITS[index])
    }
}
