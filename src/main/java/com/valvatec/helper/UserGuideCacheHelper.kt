package com.valvatec.helper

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
}
