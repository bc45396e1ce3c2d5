package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * Personal color body
 */
data class PersonalColorBody(
    @SerializedName("extra")
    val personalColor: PersonalColor
)
