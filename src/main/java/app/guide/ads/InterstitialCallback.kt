package app.guide.ads

import android.util.Log
import app.guide.ui.dialog.factory.LogTags
import com.synovan.tiktok.ads.FAdsInterstitialFullListener
import com.valvatec.manager.UserGuideDialogManager

/**
 * The guide's pure interstitial: once it has closed, or could not be shown, the next guide is
 * scheduled, as after a guide dialog.
 */
class InterstitialCallback : FAdsInterstitialFullListener {
    override fun onInterstitialAdShowFailed(error: String?) {
        Log.e(LogTags.TAG, "interstitial failed: $error")
        UserGuideDialogManager.scheduleGuide()
    }

    override fun onInterstitialAdClosed() {
        UserGuideDialogManager.scheduleGuide()
    }
}
