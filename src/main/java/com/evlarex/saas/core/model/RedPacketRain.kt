/*
 * Holds one record of values read from JSON by Gson, each property bound to the key in its
 * SerializedName annotation.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and starts null, so a key missing from the JSON leaves its property
 * null; callers must check before use.
 */
class RedPacketRain {
    @SerializedName("rate")
    var rate: Double? = null
    @SerializedName("bombClickTip")
    var bombClickTip: String? = null
    @SerializedName("bombScore")
    var bombScore: Int? = null
    @SerializedName("duration")
    var duration: Int? = null
    @SerializedName("game")
    var game: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("intervals")
    var intervals: Int? = null
    @SerializedName("maxNumber")
    var maxNumber: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("redPacketClickTip")
    var redPacketClickTip: String? = null
    @SerializedName("redpacketScore")
    var redpacketScore: Int? = null
    @SerializedName("rulesList")
    var rulesList: List<String>? = null
    @SerializedName("speed")
    var speed: Int? = null
}
