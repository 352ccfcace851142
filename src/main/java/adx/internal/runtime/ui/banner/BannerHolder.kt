package adx.internal.runtime.ui.banner

/**
 * The banner ad now shown in an out-of-app banner's ad container; it is destroyed when that view
 * leaves the window.
 */
object BannerHolder {
    @JvmField
    var banner: Banner? = null

    interface Banner {
        fun onDestroy()
    }
}
