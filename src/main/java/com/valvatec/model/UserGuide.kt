package com.valvatec.model

/**
 * The guides the user may be shown; a guide is offered again only once its usedExpiredTime (epoch
 * milliseconds) has passed.
 */
class UserGuide {
    var userGuideModules: List<UserGuideModule>? = null

    class UserGuideModule {
        lateinit var userGuideId: UserGuideId
        /**
         * 0 lies in the past, so such a guide is offered.
         */
        var usedExpiredTime: Long = 0
    }
}
