/*
 * Carries one configuration entry parsed by Gson, including nested LightScreenParameter, Ads and
 * WaterFall entries; properties without a matching JSON key keep the defaults set here.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class Scenes {
    /**
     * Bound to the JSON key whitelistLimit, not to a key matching the property name.
     */
    @SerializedName("whitelistLimit")
    var controlledByWhiteList = false

    @SerializedName("scenes")// 场景名称
    var scenesName: String = ""

    @SerializedName("delayTime")
    var delayTime = 0


    @SerializedName("touchInterval")
    var touchInterval: Int = 0


    @SerializedName("adsTime")
    var adsTime = 0// 广告展示时间


    @SerializedName("adsImpressions")
    var adsImpressions = 0


    @SerializedName("enable")
    var enable = true

    /**
     * Stays -1 whenever the JSON omits format, as does parallelRequestTimes below.
     */
    @SerializedName("format")
    var format = -1

    @SerializedName("placementId")
    var placementId = ""

    @SerializedName("parallelRequestTimes")
    var parallelRequestTimes = -1
    @SerializedName("lightScreenParameter")
    var lightScreenParameter: LightScreenParameter? = null
    @SerializedName("adsList")
    var adsList: ArrayList<Ads>? = null


    @SerializedName("waterFall")
    var waterFall: List<WaterFall>? = null

    @SerializedName("autoLightScreen")
    var autoLightScreen = false // 自动亮屏


}
