/*
 * Gson-mapped configuration record covering package and channel identity, ad settings, protection
 * flags, and nested in-app, guide and game configs. Several Kotlin property names differ from
 * their JSON keys, so a rename must keep the @SerializedName value. Because the class has a no-arg
 * constructor, the initializers supply the values for absent keys. For example, adNetwork starts
 * as an immutable empty list, so adding to it needs a copy first.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName
import java.util.Collections

class DataModel {

    @SerializedName("packageName")
    var packageName: String? = null


    /**
     * Non-null with an empty default, but Gson's reflective mapping writes an explicit JSON null
     * straight into the field.
     */
    @SerializedName("source")
    var source: String = ""

    @SerializedName("subChannel")
    var subChannel: String? = null

    @SerializedName("whiteList")
    var whiteList: List<WhiteList>? = null

    @SerializedName("track")
    var track: Track? = null

    @SerializedName("versionNumber")
    var versionNumber: String? = null


    /**
     * 运行环境
     */
    @SerializedName("status")
    var adsStatus: String = AppStatus.RELEASE.name

    @SerializedName("adsConfig")
    var adsConfig: AdsConfig? = null

    @SerializedName("adsWaterfall")
    var adsWaterfall: AdsWaterfall? = null

    /**
     * Read from the key newProtect and enabled when the key is missing.
     */
    @SerializedName("newProtect")
    var enableProtect = true

    @SerializedName("intervalTime")
    var intervalTime : Int? = null

    @SerializedName("inappProtect")
    var inAppProtect : Boolean = false

    @SerializedName("refreshType")
    var isRefreshType : Boolean = false

    @SerializedName("moduleConfig")
    var inAppModuleConfig : InAppModuleConfig? = null

    @SerializedName("guideConfig")
    var inAppGuideConfig : InAppGuideConfig? = null

    /**
     * Keeps 30 unless the JSON supplies strategyOutTime.
     */
    @SerializedName("strategyOutTime")
    var strategyOutTime = 30

    /**
     * 渠道名
     */
    @SerializedName("channelName")
    var channelName : String? = null

    @SerializedName("variant")
    var variant = 0

    @SerializedName("gameConfig")
    var gameConfig : GameConfig? = null

    /**
     * 百度渠道号
     */
    @SerializedName("baiduId")
    var baiduId : String? = null

    @SerializedName("keyEvent")
    var keyEvent = false

    /**
     * 中介配置
     */
    @SerializedName("mediationType")
    var mediationType = 1

    /**
     * 瀑布流接入
     */
    @SerializedName("adNetwork")
    var adNetwork : List<AdNetwork> = Collections.emptyList()

    /**
     * 渠道级别显示总量控制
     */
    @SerializedName("allImpressions")
    var allImpressions = 999

    /**
     * Empty until the key achieveKey is present.
     */
    @SerializedName("achieveKey")
    var achieveKey = ""

}
