package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * Account information body
 */
data class AccountInfoBody(
    @SerializedName("nick")
    val nick: String? = null,
    @SerializedName("extra")
    val extra: AccountInfoExtra? = null
)
