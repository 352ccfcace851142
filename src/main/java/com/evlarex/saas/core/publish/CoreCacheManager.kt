/*
 * Persists the server config response and related device state in one MMKV store and pushes parts
 * of it into the FAds and Bi SDKs. saveConfigData is the main entry: it writes the whole DataModel
 * as JSON, then splits out fields under their own keys and configures the SDKs from them. Every
 * function opens the store through CoreConstant.MMKV_ID, so all keys share one namespace. Each
 * getter returns a fixed default when its key was never written. Some getters re-read values that
 * saveConfigData wrote earlier in the same call, so the order of its steps matters.
 */
package com.evlarex.saas.core.publish

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synovan.tiktok.ads.FAds
import com.evlarex.saas.core.model.AdNetwork
import com.evlarex.saas.core.model.AdsWaterfall
import com.evlarex.saas.core.model.AppStatus
import com.evlarex.saas.core.model.DataModel
import com.evlarex.saas.core.model.GameConfig
import com.evlarex.saas.core.model.InAppModuleConfig
import com.evlarex.saas.core.model.Scenes
import com.evlarex.saas.core.model.Track
import com.evlarex.saas.core.util.LogUtils
import com.tencent.mmkv.MMKV
import com.evlato.bi.Bi
import com.valvatec.helper.UserGuideCacheHelper
import org.json.JSONObject
import java.util.HashMap

private const val CORE_CONFIG = "CORE_CONFIG"
private const val CORE_UPDATE_TIME = "CORE_UPDATE_TIME"
private const val CORE_TRACK = "CORE_TRACK"
private const val CORE_SOT = "CORE_SOT"
private const val CORE_SANDBOX = "CORE_SANDBOX"
private const val GAME_CONFIG = "GAME_CONFIG"
private const val WHITELIST_CONFIG = "WHITELIST_CONFIG"
private const val INTERVAL_TIME = "INTERVAL_TIME"
private const val CORE_AGREE_PRIVACY = "CORE_AGREE_PRIVACY"
private const val BLACK_LIST_INFO = "BLACK_LIST_INFO"
private const val INSTALLED_INFO = "INSTALLED_INFO"
private const val REQUEST_BLACK_INFO_TIME = "RQUEST_BLACK_INFO_TIME"
private const val REPORT_INSTALLED_INFO_TIME = "REPORT_INSTALLED_INFO_TIME"
private const val CORE_LAST_REQUEST_HIGH_PRICE_AD = "CORE_LAST_REQUEST_HIGH_PRICE_AD"
private const val SUB_CHANNEL = "SUB_CHANNEL"
private const val ANDROID_ID = "ANDROID_ID"
private const val TOKEN = "TOKEN"
private const val SHOW_UNINSTALL_WARRING = "SHOW_UNINSTALL_WARRING"
private const val SHOW_UNINSTALL_WARRING_INTERVAL = "SHOW_UNINSTALL_WARRING_INTERVAL"
private const val WATERFALL = "WATERFALL"
private const val AD_NETWORK = "AD_NETWORK"
private const val MEDIATION_TYPE = "MEDIATION_TYPE"
private const val ALL_IMPRESSION = "ALL_IMPRESSION"
private const val VARIENT_VALUE = "VARIENT_VALUE"

fun saveConfigData(response: DataModel) {
    val core = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
    // Drops MMKV's in-memory cache so that the writes below start from the file's current state.
    core?.clearMemoryCache()
    // The sub-channel must be stored before setChannel runs, because setChannel reads it back from
    // the store and not from the response.
    saveSubChannel(response.subChannel)
    core?.encode(CORE_CONFIG, Gson().toJson(response))
    saveSource(response.track)
    saveGameConfigToCache(Gson().toJson(response.gameConfig))
    saveWhiteListToCache(Gson().toJson(response.whiteList))
    // intervalTime must be non-null here; the !! throws, and the keys after this step are then not
    // updated.
    saveIntervalTimeToCache(response.intervalTime!!)
    saveStrategyOutTime(response.strategyOutTime)
    // Stamps the save time; getUpdateTime returns 0 until the first save.
    saveUpdateTime(System.currentTimeMillis())
    setChannel(response.achieveKey)
    setAdsStatue(response)
    saveWaterFall(response.adsWaterfall)
    saveAdNetwork(response.adNetwork)
    saveMediationType(response.mediationType)
    saveAllImpression(response.allImpressions)
    saveVariant(response.variant)
}

fun setChannel(achieveKey: String) {
    // An empty or missing stored sub-channel skips both SDK channel inits, but initExcludeUI still
    // runs.
    getSubChannel().let { subChannel ->
        if (!subChannel.isNullOrEmpty()) {
            Bi.initSubChannel(subChannel)
            // With a non-empty achieveKey, FAds gets the key as a one-entry map under "event";
            // otherwise it gets only the sub-channel.
            if (!TextUtils.isEmpty(achieveKey)) {
                val customMap: HashMap<String, String> = hashMapOf("event" to achieveKey)
                FAds.initSubChannel(subChannel, customMap)
            } else {
                FAds.initSubChannel(subChannel)
            }
        }
    }
    Bi.initExcludeUI()
}

/**
 * The guide scenes go to the guide's store, where UserGuideDialogManager reads them.
 */
fun saveModuleConfig(response: DataModel) {
    saveSplashParams(response.inAppModuleConfig)
    response.inAppGuideConfig?.also { UserGuideCacheHelper.saveGuideScenes(it.scenesList) }
}

/**
 * 设置全局广告状态
 */
fun setAdsStatue(dataModel: DataModel) {
    // Only the exact string "RELEASE" enables ads; null or any other status disables them.
    if (AppStatus.RELEASE.name == dataModel.adsStatus) {
        LogUtils.e(CoreConstant.TAG, "全局广告状态 true")
        FAds.initEnable(true)
    } else {
        FAds.initEnable(false)
        LogUtils.e(CoreConstant.TAG, "全局广告状态 false")
    }
    // In-app ads are inverted from inAppProtect: protect true turns in-app ads off.
    if (dataModel.inAppProtect) {
        FAds.initInAppAd(false)
    } else {
        FAds.initInAppAd(true)
    }
}

fun saveSplashParams(inAppConfig: InAppModuleConfig?) {
    // A null config writes nothing and leaves the download-confirm flag as it was.
    inAppConfig?.also { config ->
        MMKV.mmkvWithID(CoreConstant.MMKV_ID)
            .putString("key_module_scenes_list", Gson().toJson(config.scenesList))
        // Download confirm is on only when a scene named "splashConfirm" is in the list.
        FAds.initDownloadConfirm(isModuleEnable(config.scenesList, "splashConfirm"))
    }
}

/**
 * Linear search by scenesName that returns on the first match; null or empty lists give false.
 * With names ["a", "splashConfirm"] and moduleId "splashConfirm", it returns true on the second
 * entry.
 */
fun isModuleEnable(scenesList: List<Scenes>?, moduleId: String): Boolean {
    scenesList?.let {
        if (it.isEmpty()) return false
        for (scenes in it) {
            if (scenes.scenesName == moduleId) {
                return true
            }
        }
    }
    return false
}

fun saveSource(track: Track?) {
    // A null track leaves the previously stored CORE_TRACK untouched.
    track?.also {
        // The JSON object uses snake_case keys for Bi's user properties, while the stored copy
        // below is Gson's serialization of the whole Track.
        val jsonObject = JSONObject()
        jsonObject.put("tracked", track.tracked)
        jsonObject.put("advertiser", track.advertiser)
        jsonObject.put("plan", track.plan)
        jsonObject.put("group", track.group)
        jsonObject.put("source", track.source)
        jsonObject.put("creative", track.creative)
        jsonObject.put("postback", track.postback)
        jsonObject.put("cheat", track.cheat)
        jsonObject.put("attribution_status", track.attributionStatus)
        jsonObject.put("vid", track.vid)
        jsonObject.put("union_site", track.unionSite)
        jsonObject.put("postback_remain", track.postbackRemain)
        Bi.initUserProperty(jsonObject)
        MMKV.mmkvWithID(CoreConstant.MMKV_ID)
            ?.encode(CORE_TRACK, Gson().toJson(track))
    }
}

fun saveStrategyOutTime(strategyOutTime: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(CORE_SOT, strategyOutTime)
}

fun getStrategyOutTime(): Int {
    // Returns 7200 when the key was never written.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeInt(CORE_SOT, 7200)
}

fun getTrack(): Track? {
    val json = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(CORE_TRACK)
    // Both missing and empty stored values yield null instead of a parse.
    if (!json.isNullOrEmpty()) {
        return Gson().fromJson(json, Track::class.java)
    }
    return null
}

fun saveUpdateTime(updateTime: Long) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(CORE_UPDATE_TIME, updateTime)
}

fun getUpdateTime(): Long {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeLong(CORE_UPDATE_TIME, 0)
}

fun getResponseData(): String? {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(CORE_CONFIG, "")
}

fun getGameConfigByCache(): GameConfig? {
    val json = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(GAME_CONFIG, "")
    // A null gameConfig is stored by Gson as the text "null", which passes this check and parses
    // back to null as well.
    if (TextUtils.isEmpty(json)) {
        LogUtils.e(CoreConstant.TAG, "cache game config is empty")
        return null
    }
    return Gson().fromJson(json, object : TypeToken<GameConfig>() {}.type)
}

fun saveSandBox(value: Boolean) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(CORE_SANDBOX, value)
}

fun getSandBox(): Boolean? {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.getBoolean(CORE_SANDBOX, false)
}

fun saveGameConfigToCache(json: String?) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(GAME_CONFIG, json)
}

fun saveWhiteListToCache(listStr: String?) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(WHITELIST_CONFIG, listStr)
}

fun getWhitelistConfig(): String? {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(WHITELIST_CONFIG, "")
}

fun saveIntervalTimeToCache(value: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(INTERVAL_TIME, value)
}

/**
 * Returns 0 until saveConfigData has stored an interval.
 */
fun getIntervalTimeByCache(): Int {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeInt(INTERVAL_TIME, 0)
}

/**
 * An empty config means ads are off. The stored config is the DataModel that saveConfigData
 * wrote; a status missing from it counts as RELEASE, DataModel's default.
 */
fun isEnableAd(): Boolean {
    val json = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(CORE_CONFIG, "")
    if (TextUtils.isEmpty(json)) {
        return false
    }
    // Re-parses the whole stored DataModel on every call and applies the same RELEASE test as
    // setAdsStatue.
    val dataModel = Gson().fromJson(json, DataModel::class.java)
    return AppStatus.RELEASE.name == dataModel.adsStatus
}

fun isAgreePrivacy(): Boolean {
    val core = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
    // False until agreePrivacy has been called once; nothing here resets it.
    return core.decodeBool(CORE_AGREE_PRIVACY, false)
}

fun agreePrivacy() {
    val core = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
    core?.encode(CORE_AGREE_PRIVACY, true)
}

fun saveBlackListInfo(info: String) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putString(BLACK_LIST_INFO, info)
}

fun getBlackListInfo(): String {
    // Returns "" when no blacklist info was saved.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getString(BLACK_LIST_INFO, "")
        .toString()
}

fun saveInstalledInfo(info: String) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putString(INSTALLED_INFO, info)
}

fun getInstalledInfo(): String {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getString(INSTALLED_INFO, "")
        .toString()
}

fun updateRequestBlackInfoTime() {
    val currentTime = System.currentTimeMillis()
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putLong(REQUEST_BLACK_INFO_TIME, currentTime)
}

/**
 * Returns 0 when no request time was ever recorded, so a caller comparing against the current time
 * sees a very large gap.
 */
fun getRequestBlackInfoTime(): Long {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getLong(REQUEST_BLACK_INFO_TIME, 0)
}

fun updateReportInstalledInfoTime() {
    val currentTime = System.currentTimeMillis()
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putLong(REPORT_INSTALLED_INFO_TIME, currentTime)
}

/**
 * Returns 0 when no report time was ever recorded.
 */
fun getReportInstalledTime(): Long {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getLong(REPORT_INSTALLED_INFO_TIME, 0)
}

/**
 * Returns 0 until saveLastRequestHighPriceAdTime is called.
 */
fun getLastRequestHighPriceAdTime(): Long {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeLong(CORE_LAST_REQUEST_HIGH_PRICE_AD, 0)
}

fun saveLastRequestHighPriceAdTime(updateTime: Long) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(CORE_LAST_REQUEST_HIGH_PRICE_AD, updateTime)
}

fun getSubChannel(): String? {
    // Returns "" when no sub-channel was saved; setChannel treats that the same as null.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(SUB_CHANNEL, "")
}

fun saveSubChannel(subChannel: String?) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(SUB_CHANNEL, subChannel)
}

fun saveAndroidId(id: String) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { putString(ANDROID_ID, id) }
}

fun getLocalAndroidId(): String {
    // Returns "" when no id was saved.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getString(ANDROID_ID, "")
        .toString()
}

fun saveToken(token: String?) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.encode(TOKEN, token)
}

fun getLocalToken(): String? {
    // Returns "" when no token was saved.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.decodeString(TOKEN, "")
}

fun saveUnInstallWarringInterval(interval: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putInt(SHOW_UNINSTALL_WARRING_INTERVAL, interval)
}

fun getUnInstallWarringInterval(): Int {
    // Returns 0 when no interval was saved.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getInt(SHOW_UNINSTALL_WARRING_INTERVAL, 0)
}

fun getLastUnInstallWarringShowTime(): Long {
    // Shares its key with updateUnInstallWarringShowTime and returns 0 before the first show.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getLong(SHOW_UNINSTALL_WARRING, 0)
}

fun updateUnInstallWarringShowTime() {
    val currentTime = System.currentTimeMillis()
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.putLong(SHOW_UNINSTALL_WARRING, currentTime)
}

fun saveWaterFall(adsWaterfall: AdsWaterfall?) {
    // A null waterfall is stored as the text "null", so getWaterFall then returns "null" instead
    // of "".
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { encode(WATERFALL, Gson().toJson(adsWaterfall)) }
}

fun getWaterFall(): String {
    // Returns "" only when the key was never written.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeString(WATERFALL, "")
        .toString()
}

fun saveAdNetwork(adNetwork: List<AdNetwork>) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { encode(AD_NETWORK, Gson().toJson(adNetwork)) }
}

/**
 * Returns the stored JSON array, or "" when never written.
 */
fun getAdNetwork(): String {
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeString(AD_NETWORK, "")
        .toString()
}

fun saveMediationType(mediationType: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { encode(MEDIATION_TYPE, mediationType) }
}

fun getMediationType(): Int {
    // Without an explicit default, an unwritten key reads as 0.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .decodeInt(MEDIATION_TYPE)
}

fun saveAllImpression(impression: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { putInt(ALL_IMPRESSION, impression) }
}

fun getAllImpression(): Int {
    // Returns 999 when saveAllImpression has not run.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getInt(ALL_IMPRESSION, 999)
}

fun saveVariant(value: Int) {
    MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        ?.apply { putInt(VARIENT_VALUE, value) }
}

fun getVariant(): Int {
    // Returns 0 when no variant was saved.
    return MMKV.mmkvWithID(CoreConstant.MMKV_ID)
        .getInt(VARIENT_VALUE, 0)
}
