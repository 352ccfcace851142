package com.component.inapp.manager

/**
 * The in-app modules the config server can switch on, each by its scene name in moduleConfig.
 */
enum class ModuleId(val scenesName: String) {
    PRIVACY_POLICY("privacyPolicy"),
    WALLPAPER("wallpaper")
}
