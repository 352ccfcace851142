/*
 * Gson-mapped screen-light settings with a count, an interval, an auto-protect flag and a delay,
 * all zero or false by default.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class LightScreenParameter {

    @SerializedName("lightTimes")
    var lightTimes : Int = 0

    @SerializedName("interval")
    var interval : Int = 0

    /**
     * 是否开启广告保护
     */
    @SerializedName("autoNewProtect")
    var autoNewProtect : Boolean = false

    /**
     * 熄灭之后再次亮起延时时间
     */
    @SerializedName("lightDelay")
    var lightDelay : Int = 0

}
