/*
 * Wraps android.util.Log behind a switch that stays off until init(true) is called, so every
 * method does nothing by default. When logging is on, a null msg throws at the `!!`.
 */
package com.evlarex.saas.core.util

import android.util.Log
import kotlin.jvm.JvmStatic

object LogUtils {
    private var isDebug = false

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (isDebug) {
            Log.i(tag, msg!!)
        }
    }

    fun d(tag: String?, msg: String?) {
        if (isDebug) {
            Log.d(tag, msg!!)
        }
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (isDebug) {
            Log.e(tag, msg!!)
        }
    }

    fun v(tag: String?, msg: String?) {
        if (isDebug) {
            Log.v(tag, msg!!)
        }
    }

    fun printError(e: Throwable?) {
        if (isDebug && e != null) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun init(mode: Boolean) {
        isDebug = mode
    }
}
