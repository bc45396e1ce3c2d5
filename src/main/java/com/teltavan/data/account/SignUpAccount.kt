/*
 * Gson model that pairs an optional email and gender with a nested ProfileExtra under "extra" and
 * a User under the literal "$user" key.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class SignUpAccount(
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("extra")
    val profile: ProfileExtra = ProfileExtra(),

    @SerializedName("\$user")
    val user: User = User()
)
