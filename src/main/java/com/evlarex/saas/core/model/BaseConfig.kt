package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

/**
 * A config block of scenes: each scene present in the list is an enabled module.
 */
open class BaseConfig {
    @SerializedName("scenesList")
    var scenesList: List<Scenes>? = null
}
