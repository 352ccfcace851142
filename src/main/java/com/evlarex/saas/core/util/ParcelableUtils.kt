/*
 * Converts a Parcelable to raw Parcel bytes and back, using a pooled Parcel for each call and
 * recycling it before returning.
 */
package com.evlarex.saas.core.util

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

object ParcelableUtils {
    /**
     * 对象转字节数组
     */
    @JvmStatic
    fun toByteArray(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    /**
     * 字节数组转对象
     */
    @JvmStatic
    fun <T> toParcelable(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so without this rewind the
        // creator would read nothing.
        parcel.setDataPosition(0)
        val createFromParcel = creator.createFromParcel(parcel)
        parcel.recycle()
        return createFromParcel
    }
}
