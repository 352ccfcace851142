/*
 * Parcelable ad slot description. writeToParcel and the Parcel constructor use one fixed order:
 * two ints, two strings, three booleans as bytes, then mode. Changing either side alone misaligns
 * every later field.
 */
package com.evlarex.saas.core.model

import android.os.Parcel
import android.os.Parcelable

data class MultipleAd(
    var index: Int,
    var adsType: Int,
    var adsDes: String = "",
    var placementId: String = "",
    var preloading: Boolean = false,
    var reserve: Boolean = false,
    var closeBtn: Boolean = true,
    var mode: Int = 0
) : Parcelable {
    /**
     * Reads in writeToParcel's order. toString() turns a null string into the text "null" instead
     * of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(adsType)
        parcel.writeString(adsDes)
        parcel.writeString(placementId)
        // Writes each boolean as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (preloading) 1 else 0)
        parcel.writeByte(if (reserve) 1 else 0)
        parcel.writeByte(if (closeBtn) 1 else 0)
        parcel.writeInt(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Android finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<MultipleAd> {
        override fun createFromParcel(parcel: Parcel): MultipleAd {
            return MultipleAd(parcel)
        }

        override fun newArray(size: Int): Array<MultipleAd?> {
            return arrayOfNulls(size)
        }
    }
}
