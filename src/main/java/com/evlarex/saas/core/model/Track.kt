/*
 * Holds ad tracking details such as advertiser, plan, group, source and creative ids, and passes
 * them between Android components as a Parcelable. writeToParcel flattens the properties into a
 * fixed sequence that CREATOR.createFromParcel reads back in the same order, so the two must
 * change together.
 */
package com.evlarex.saas.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Track(
    var tracked: Boolean, // 是否创建跟踪
    var advertiser: String, // 广告商
    var plan: String, // 计划 ID
    var group: String, // 组别 ID
    var source: String, // 媒体 ID
    var creative: String, // 创意 ID
    var postback: Boolean?, // 是否 postback
    @SerializedName("postback_remain") var postbackRemain: Int? = null,
    var cheat: Int? = null, // 作弊标识
    @SerializedName("attribution_status") var attributionStatus: Int? = null, // 归因状态
    var vid: String = "",
    @SerializedName("union_site") var unionSite: String = "" // 联盟场景
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes tracked as 1 or 0, then the five strings, then four flagged nullable values, then vid
     * and unionSite.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (tracked) 1 else 0)
        dest.writeString(advertiser)
        dest.writeString(plan)
        dest.writeString(group)
        dest.writeString(source)
        dest.writeString(creative)
        // A null postback writes only 0; true writes 1 then 1, false writes 1 then 0, so the
        // reader checks the flag before reading a value.
        postback?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        postbackRemain?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        cheat?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        attributionStatus?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(vid)
        dest.writeString(unionSite)
    }

    /**
     * Named CREATOR so Android finds it as the static field used to rebuild parcels; readString
     * results are asserted non-null because the writer only stores non-null strings here.
     */
    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            return Track(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls<Track>(size)
        }
    }

}
