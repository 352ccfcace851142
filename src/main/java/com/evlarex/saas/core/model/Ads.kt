package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

/**
 * One ad a scene can show: the ad type's code and the placement it loads from.
 */
class Ads {
    @SerializedName("adsTypeCode")
    var adsTypeCode = 0

    @SerializedName("placementId")
    var placementId: String? = null
}
