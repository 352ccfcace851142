package com.valvatec.manager

import com.synovan.tiktok.StringDecoder
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valvatec.manager.UserGuideDialogManager.TAG
import com.valvatec.manager.UserGuideDialogManager.UserGuideRunnable
import com.valvatec.manager.UserGuideDialogManager.WeakHandler
import com.valvatec.manager.UserGuideDialogManager.cancelGuide
import com.valvatec.manager.UserGuideDialogManager.guideHandler
import com.valvatec.manager.UserGuideDialogManager.guideRunnable
import com.valvatec.manager.UserGuideDialogManager.scheduleGuide
import com.valvatec.model.UserGuideId

class ActivityGuideObserver(
    private val activity: AppCompatActivity,
    private val callback: (userGuideId: UserGuideId) -> Unit
) : LifecycleObserver {

    private val runnable = UserGuideRunnable(activity, callback)

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.e(TAG, StringDecoder.decode(""))
        guideHandler = WeakHandler(activity, Looper.getMainLooper())
        guideRunnable = runnable
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.e(TAG, StringDecoder.decode(""))
        // An activity created since, e.g. the one that replaced this, keeps its own guide.
        if (guideRunnable === runnable) {
            guideHandler = null
            guideRunnable = null
        }
        activity.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.e(TAG, StringDecoder.decode(""))
        cancelGuide()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.e(TAG, StringDecoder.decode(""))
        scheduleGuide()
    }

}
