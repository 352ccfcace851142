/*
 * Holds one entry of a waterFall list, filled by Gson from JSON and copied across Android
 * components as a Parcelable; the parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.evlarex.saas.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WaterFall() : Parcelable {
    /**
     * Stays -1 when the JSON omits ecpm.
     */
    @SerializedName("ecpm")
    var ecpm = -1f

    @SerializedName("networkId")
    var networkId = -1

    @SerializedName("networkSlotId")
    var networkSlotId = ""

    @SerializedName("guaranteedPrice")
    var guaranteedPrice = false

    /**
     * Reads in write order: ecpm, guaranteedPrice as a byte, networkId, then networkSlotId, which
     * differs from declaration order.
     */
    constructor(parcel: Parcel) : this() {
        ecpm = parcel.readFloat()
        guaranteedPrice = parcel.readByte() != 0.toByte()
        networkId = parcel.readInt()
        networkSlotId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(ecpm)
        parcel.writeByte(if (guaranteedPrice) 1 else 0)
        parcel.writeInt(networkId)
        parcel.writeString(networkSlotId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterFall> {
        override fun createFromParcel(parcel: Parcel): WaterFall {
            return WaterFall(parcel)
        }

        override fun newArray(size: Int): Array<WaterFall?> {
            return arrayOfNulls(size)
        }
    }
}
