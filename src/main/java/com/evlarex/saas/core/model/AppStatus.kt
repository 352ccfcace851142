package com.evlarex.saas.core.model

/**
 * Run state of the app as the config server sends it in "status"; only RELEASE turns ads on.
 */
enum class AppStatus {
    RELEASE
}
