/*
 * Gson model of a nick-check reply with an Int total and a String value, both non-null in Kotlin.
 */
package com.teltavan.data.account.nickname

import com.google.gson.annotations.SerializedName

data class AccountNickCheckResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("value")
    val value: String
)
