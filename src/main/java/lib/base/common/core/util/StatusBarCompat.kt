package lib.base.common.core.util

import android.content.Context
import android.graphics.Color

/**
 * Status bar helpers for screens that colour the bar themselves.
 */
object StatusBarCompat {
    /**
     * The bar colour used where the screen's own colour is white.
     */
    @JvmField
    val defaultColor = Color.parseColor("#20000000")

    /**
     * The height of the system status bar in pixels, or 0 when the system does not define one.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looked up by name in the framework's resources. getIdentifier gives 0 when no such dimen
        // exists.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
