/*
 * Holds the login result Gson reads from JSON; both flags default to false when absent.
 */
package com.evlarex.saas.core.model

import com.google.gson.annotations.SerializedName

class UserModel {
    @SerializedName("isFirstLogged")
    var isFirstLogged = false

    @SerializedName("isNewAccount")
    var isNewAccount = false

    @SerializedName("token")
    var token: String? = null
}
