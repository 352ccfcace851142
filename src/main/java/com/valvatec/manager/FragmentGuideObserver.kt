package com.valvatec.manager

import com.synovan.tiktok.StringDecoder
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valvatec.manager.UserGuideDialogManager.TAG
import com.valvatec.manager.UserGuideDialogManager.UserGuideRunnable
import com.valvatec.manager.UserGuideDialogManager.WeakHandler
import com.valvatec.manager.UserGuideDialogManager.guideHandler
import com.valvatec.manager.UserGuideDialogManager.guideRunnable
import com.valvatec.manager.UserGuideDialogManager.scheduleGuide
import com.valvatec.model.UserGuideId

class FragmentGuideObserver(
    private val fragment: Fragment,
    private val callback: (userGuideId: UserGuideId) -> Unit
) : LifecycleObserver {

    private val handler = WeakHandler(fragment, Looper.getMainLooper())
    private val runnable = UserGuideRunnable(fragment, callback)

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.e(TAG, StringDecoder.decode(""))
        guideHandler = handler
        guideRunnable = runnable
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.e(TAG, StringDecoder.decode(""))
        // A fragment created since, e.g. the one replacing this, keeps its own guide.
        if (guideRunnable === runnable) {
            guideHandler = null
            guideRunnable = null
        }
        fragment.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.e(TAG, StringDecoder.decode(""))
        // Only this fragment's guide: one resumed since keeps its own.
        handler.removeCallbacks(runnable)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.e(TAG, StringDecoder.decode(""))
        scheduleGuide()
    }

}
