package com.component.inapp.manager

import app.guide.gson.ScenesListToken
import com.evlarex.saas.core.model.Scenes
import com.evlarex.saas.core.publish.CoreConstant
import com.evlarex.saas.core.publish.isModuleEnable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Answers whether a module is on, and where its ads are placed, from the module scenes that
 * saveSplashParams cached.
 */
object ModuleManager {

    /**
     * False until a module config naming the module's scene has been saved.
     */
    @JvmStatic
    fun isModuleEnable(moduleId: ModuleId): Boolean {
        val json = MMKV.mmkvWithID(CoreConstant.MMKV_ID).getString("key_module_scenes_list", "")
        val scenesList: List<Scenes>? = Gson().fromJson(json, ScenesListToken().type)
        return isModuleEnable(scenesList, moduleId.scenesName)
    }

    /**
     * The placement of the module scenes' ad with that type code (AdsType.code); "" when no scene
     * has one.
     */
    @JvmStatic
    fun getPlacementId(adsTypeCode: Int): String {
        val json = MMKV.mmkvWithID(CoreConstant.MMKV_ID).getString("key_module_scenes_list", "")
        val scenesList: List<Scenes>? = Gson().fromJson(json, ScenesListToken().type)
        return scenesList?.flatMap { it.adsList.orEmpty() }?.find { it.adsTypeCode == adsTypeCode }?.placementId ?: ""
    }
}
