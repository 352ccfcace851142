/*
 * Gson-mapped response envelope holding a numeric code, a typed data payload and a message, all
 * nullable.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class BaseResponse<T> {

    @SerializedName("code")
    var code: Long? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    var message: String? = null

}
