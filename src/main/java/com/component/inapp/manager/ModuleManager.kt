package com.component.inapp.manager

import app.guide.gson.ScenesListToken
import com.evlarex.saas.core.model.Scenes
import com.evlarex.saas.core.publish.CoreConstant
import com.evlarex.saas.core.publish.isModuleEnable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Answers whether a module is on, from the module scenes that saveSplashParams cached.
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
}
