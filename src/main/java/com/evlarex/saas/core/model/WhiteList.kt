/*
 * Pairs a package name with an application name, both read by Gson and possibly null.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class WhiteList {
    @SerializedName("packageName")
    var packageName: String? = null

    @SerializedName("applicationName")
    var applicationName: String? = null


}
