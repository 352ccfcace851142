/*
 * Gson-mapped pair of a string blacklist and an integer interval.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

data class BlackInfo(
    @SerializedName("blacklist") var blacklist: ArrayList<String>,
    @SerializedName("interval") var interval:Int
)
