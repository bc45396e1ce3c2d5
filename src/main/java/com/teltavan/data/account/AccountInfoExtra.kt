package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * Account information extra
 */
data class AccountInfoExtra(
    @SerializedName("profileImage")
    val image: String? = null
)
