package com.valvatec.manager

import app.guide.ads.InterstitialCallback
import app.guide.gson.ScenesListToken
import app.guide.ui.dialog.factory.LogTags
import com.synovan.tiktok.StringDecoder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.custom.dynamic.uicomponents.option.DismissOption
import com.google.gson.Gson
import com.valvatec.helper.UserGuideCacheHelper.CacheKeyName.KEY_GUIDE
import com.valvatec.helper.UserGuideCacheHelper.CacheKeyName.KEY_GUIDE_SCENES_LIST
import com.valvatec.model.UserGuide
import com.valvatec.model.UserGuideId
import com.valvatec.ui.dialog.DialogUiModel
import com.valvatec.ui.dialog.UserGuideDialogFragment
import com.synovan.tiktok.ads.FAdsInterstitialFull
import com.evlarex.saas.core.model.Scenes
import com.squareup.pangle.core.R
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.util.Random
import java.util.concurrent.TimeUnit

object UserGuideDialogManager {

    init {
        StringDecoder.decode("")
    }

    val TAG = UserGuideDialogManager::class.java.simpleName
    var guideHandler: Handler? = null
    var guideRunnable: Runnable? = null
    var delayMillis = 0L

    init {
        val mmkv = MMKV.mmkvWithID(StringDecoder.decode(""))
        val jsonGuideScenesList = mmkv?.getString(KEY_GUIDE_SCENES_LIST.name, "")
        val guideScenesList: List<Scenes>? = Gson().fromJson(jsonGuideScenesList, ScenesListToken().type)
        val guideScenes = guideScenesList?.find { it.scenesName == StringDecoder.decode("") }
        val adsTime = guideScenes?.adsTime
        Log.e(TAG, StringDecoder.decode("") + adsTime)
        delayMillis = TimeUnit.SECONDS.toMillis(if (adsTime == null || adsTime == 0) 30L else adsTime.toLong())
    }

    class WeakHandler : Handler {

        private var activityRef: WeakReference<AppCompatActivity>? = null
        private var fragmentRef: WeakReference<Fragment>? = null

        constructor(activity: AppCompatActivity, looper: Looper) : super(looper) {
            activityRef = WeakReference(activity)
        }

        constructor(fragment: Fragment, looper: Looper) : super(looper) {
            fragmentRef = WeakReference(fragment)
        }

    }

    class UserGuideRunnable : Runnable {

        private var activityRef: WeakReference<AppCompatActivity>? = null
        private var fragmentRef: WeakReference<Fragment>? = null

        private var callback: (userGuideId: UserGuideId) -> Unit

        constructor(
            activity: AppCompatActivity?,
            callback: (userGuideId: UserGuideId) -> Unit
        ) : super() {
            this.callback = callback
            activityRef = WeakReference(activity)
        }

        constructor(
            fragment: Fragment?,
            callback: (userGuideId: UserGuideId) -> Unit
        ) : super() {
            this.callback = callback
            fragmentRef = WeakReference(fragment)
        }

        override fun run() {
            activityRef?.get()?.let { activity ->
                Log.e(TAG, StringDecoder.decode("") + activity)
                showUserGuideDialog(activity, activity.supportFragmentManager, callback)
            }
            fragmentRef?.get()?.let { fragment ->
                Log.e(TAG, StringDecoder.decode("") + fragment)
                showUserGuideDialog(fragment.requireContext(), fragment.parentFragmentManager, callback)
            }
        }

        fun showUserGuideDialog(
            context: Context,
            fragmentManager: FragmentManager,
            callback: (userGuideId: UserGuideId) -> Unit
        ) {
            val mmkv = MMKV.mmkvWithID(StringDecoder.decode(""))
            val jsonGuideScenesList = mmkv?.getString(KEY_GUIDE_SCENES_LIST.name, "")
            val guideScenesList: List<Scenes>? = Gson().fromJson(jsonGuideScenesList, ScenesListToken().type)
            Log.e(TAG, StringDecoder.decode("") + guideScenesList)
            val userGuide = try {
                MMKV.mmkvWithID(StringDecoder.decode(""))?.getString(KEY_GUIDE.name, "")
                    ?.let { Gson().fromJson(it, UserGuide::class.java) }
            } catch (e: Exception) {
                null
            }
            val guideUserGuideModules = userGuide?.userGuideModules
            if (guideScenesList.isNullOrEmpty()) {
                Log.e(TAG, StringDecoder.decode(""))
                return
            }

            val guideScenes = guideScenesList.find { it.scenesName == StringDecoder.decode("") }
            val adsList = guideScenes?.adsList?.filter { ads ->
                guideUserGuideModules?.any {
                    it.userGuideId.value == ads.adsTypeCode && System.currentTimeMillis() >= it.usedExpiredTime
                } ?: false
            }
            Log.e(TAG, StringDecoder.decode("") + adsList)
            if (adsList.isNullOrEmpty()) {
                return
            }

            val randomIndex = Random().nextInt(adsList.size).let { if (it == adsList.size) 0 else it }
            Log.e(TAG, StringDecoder.decode("") + randomIndex)
            adsList[randomIndex].also { ads ->
                if (ads.adsTypeCode == UserGuideId.IN_APP_PURE_INTERSTITIAL.value) {
                    FAdsInterstitialFull.show(
                        context as Activity,
                        ads.placementId!!,
                        InterstitialCallback()
                    )
                } else {
                    val dialogUiModel = DialogUiModel(
                        DialogUiModel.Builder()
                            .also {
                                Log.e(LogTags.TAG, StringDecoder.decode("") + ads.adsTypeCode)
                                when (ads.adsTypeCode) {
                                    UserGuideId.GARBAGE_CLEAN.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_garbage_clean)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.NOTIFICATION_CLEANING.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_notification)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.MEMORY_ACCELERATION.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_memory_acceleration)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.CPU_COOLING.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_cpu_cooling)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.WECHAT_CLEAN.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_wechat_clean)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.VIDEO_CLEAN.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_video_clean)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.VIRUS_KILL.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_virus_kill)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.WIFI_ACCELERATION.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_wifi_acceleration)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.POWER_SAVING.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_power_saving)
                                        it.description = StringDecoder.decode("")
                                    }

                                    UserGuideId.APPLICATION_ACCELERATION.value -> {
                                        it.title = StringDecoder.decode("")
                                        it.icon = ContextCompat.getDrawable(context, R.drawable.ic_guide_application_acceleration)
                                        it.description = StringDecoder.decode("")
                                    }
                                }
                                it.placementId = ads.placementId
                            }
                    )
                    val dialogBundle = Bundle()
                        .apply {
                            putParcelable(StringDecoder.decode(""), dialogUiModel)
                        }
                    UserGuideDialogFragment()
                        .also { userGuideDialog ->
                            userGuideDialog.arguments = dialogBundle
                            userGuideDialog.dismissCallback = {
                                Log.e(TAG, "$userGuideDialog" + StringDecoder.decode("") + it)
                                if (it == DismissOption.POSITIVE) {
                                    // map the ad type code back to its guide id
                                    when (ads.adsTypeCode) {
                                        UserGuideId.JPUSH_IN_APP_AD.value -> {
                                            callback(UserGuideId.JPUSH_IN_APP_AD)
                                        }

                                        UserGuideId.IN_APP_PURE_INTERSTITIAL.value -> {
                                            callback(UserGuideId.IN_APP_PURE_INTERSTITIAL)
                                        }

                                        UserGuideId.GARBAGE_CLEAN.value -> {
                                            callback(UserGuideId.GARBAGE_CLEAN)
                                        }

                                        UserGuideId.NOTIFICATION_CLEANING.value -> {
                                            callback(UserGuideId.NOTIFICATION_CLEANING)
                                        }

                                        UserGuideId.MEMORY_ACCELERATION.value -> {
                                            callback(UserGuideId.MEMORY_ACCELERATION)
                                        }

                                        UserGuideId.CPU_COOLING.value -> {
                                            callback(UserGuideId.CPU_COOLING)
                                        }

                                        UserGuideId.WECHAT_CLEAN.value -> {
                                            callback(UserGuideId.WECHAT_CLEAN)
                                        }

                                        UserGuideId.VIDEO_CLEAN.value -> {
                                            callback(UserGuideId.VIDEO_CLEAN)
                                        }

                                        UserGuideId.VIRUS_KILL.value -> {
                                            callback(UserGuideId.VIRUS_KILL)
                                        }

                                        UserGuideId.WIFI_ACCELERATION.value -> {
                                            callback(UserGuideId.WIFI_ACCELERATION)
                                        }

                                        UserGuideId.POWER_SAVING.value -> {
                                            callback(UserGuideId.POWER_SAVING)
                                        }

                                        UserGuideId.APPLICATION_ACCELERATION.value -> {
                                            callback(UserGuideId.APPLICATION_ACCELERATION)
                                        }
                                    }
                                }
                                scheduleGuide()
                            }
                            fragmentManager.fragments
                                .filterIsInstance<DialogFragment>()
                                .also {
                                    Log.e(TAG, StringDecoder.decode("") + it)
                                    if (it.isEmpty()) {
                                        Log.e(TAG, "$userGuideDialog" + StringDecoder.decode(""))
                                        userGuideDialog.show(fragmentManager, StringDecoder.decode(""))
                                        cancelGuide()
                                    } else {
                                        Log.e(TAG, StringDecoder.decode("") + userGuideDialog + StringDecoder.decode(""))
                                        scheduleGuide()
                                    }
                                }
                        }
                }
            }
        }
    }

    fun scheduleGuide() {
        guideRunnable?.let { guideHandler?.postDelayed(it, delayMillis) }
    }

    fun cancelGuide() {
        guideRunnable?.let { guideHandler?.removeCallbacks(it) }
    }
}
