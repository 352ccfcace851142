package com.evlarex.saas.core.publish

/**
 * Entry point the app calls into the config and ad SDK.
 */
object CoreAdSdk {
    /**
     * Records that the user has agreed to the privacy terms (read back by isAgreePrivacy).
     */
    @JvmStatic
    fun updateAgreePrivacyState() {
        agreePrivacy()
    }
}
