package com.valvatec.helper

import com.evlarex.saas.core.model.Scenes
import com.google.gson.Gson
import com.synovan.tiktok.StringDecoder
import com.tencent.mmkv.MMKV
import com.valvatec.model.UserGuide
import com.valvatec.model.UserGuideId

/**
 * Where the guide data lives in the guide's MMKV store.
 */
object UserGuideCacheHelper {
    /**
     * Keys are stored by their name: KEY_GUIDE holds the UserGuide as JSON, KEY_GUIDE_SCENES_LIST
     * the guide scenes (a JSON list of Scenes).
     */
    enum class CacheKeyName {
        KEY_GUIDE,
        KEY_GUIDE_SCENES_LIST
    }

    private fun store(): MMKV = MMKV.mmkvWithID(StringDecoder.decode(""))

    /**
     * The guide scenes of the remote config (its guideConfig).
     */
    @JvmStatic
    fun saveGuideScenes(scenesList: List<Scenes>?) {
        // A null list is stored as the JSON text null.
        store().putString(CacheKeyName.KEY_GUIDE_SCENES_LIST.name, Gson().toJson(scenesList))
    }

    /**
     * Written by the host when the user has used the feature a guide leads to: the guide is
     * offered again once usedExpiredTime (epoch milliseconds) has passed. The other guides'
     * records stay.
     */
    @JvmStatic
    fun saveGuideUsed(userGuideId: UserGuideId, usedExpiredTime: Long) {
        // When nothing is saved yet, a new UserGuide is started.
        val userGuide = store().getString(CacheKeyName.KEY_GUIDE.name, "")
            ?.let { Gson().fromJson(it, UserGuide::class.java) } ?: UserGuide()
        val module = UserGuide.UserGuideModule()
        module.userGuideId = userGuideId
        module.usedExpiredTime = usedExpiredTime
        // Any earlier record for this guide is dropped, so each id has one. For example, saving A
        // twice leaves a single A, the latest one, at the end.
        userGuide.userGuideModules = userGuide.userGuideModules.orEmpty().filter { it.userGuideId != userGuideId } + module
        store().putString(CacheKeyName.KEY_GUIDE.name, Gson().toJson(userGuide))
    }
}
