/*
 * Gson-mapped holder for an optional red packet rain configuration under key redpacketrain.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class GameConfig {

    @SerializedName("redpacketrain")
    var redPacketRain : RedPacketRain? = null

}
