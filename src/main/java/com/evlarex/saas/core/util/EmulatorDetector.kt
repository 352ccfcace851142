package com.evlarex.saas.core.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Tells an emulator from a phone by the build properties emulator images carry.
 */
class EmulatorDetector private constructor(private val context: Context) {

    /**
     * Runs the check on a background thread and hands the result to the listener there.
     */
    fun detectSimple(listener: (Boolean) -> Unit) {
        // Each call starts a new thread, and the listener runs on it, so any UI work in the
        // listener must be posted back to the main thread.
        Thread { listener(isEmulatorBuild()) }.start()
    }

    private fun isEmulatorBuild(): Boolean {
        // One match is enough to return true. Brand and device count only together. A missing
        // telephony service skips the last test instead of failing.
        val isEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                // Emulator images name their radio's operator "Android".
                || (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                    ?.networkOperatorName == "Android"
        LogUtils.e(CORE_TAG, "emulator: $isEmulator")
        return isEmulator
    }

    companion object {
        private const val CORE_TAG = "ADS_"

        @JvmStatic
        fun with(context: Context): EmulatorDetector = EmulatorDetector(context.applicationContext ?: context)
    }
}
