package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * Account extra body
 */
data class AccountExtraBody(
    @SerializedName("extra")
    val extra: Any? = null
)
