/*
 * Parcelable placement entry holding an index, a format, an id and a preloading flag. The nested
 * Creator reads these back in write order.
 */
package com.evlarex.saas.core.model

import android.os.Parcel
import android.os.Parcelable

data class PlacementList(
    var index: Int = 0,
    var format: Int = 0,
    var id: String = "",
    var preloading: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(format)
        parcel.writeString(id)
        // Writes the flag as an int, not a byte, which is why the Creator reads it with readInt.
        parcel.writeInt(if (preloading) 1 else 0)
    }


    class Creator : Parcelable.Creator<PlacementList> {
        override fun createFromParcel(parcel: Parcel): PlacementList {
            return PlacementList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlacementList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a public static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlacementList> = Creator()
    }
}
