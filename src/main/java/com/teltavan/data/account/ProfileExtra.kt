/*
 * Holds profile extras, mapping JSON color1 to personalColor and tone to skinTone, with integer
 * height and weight.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * agreed defaults to 0, while every other field defaults to null.
 */
data class ProfileExtra(
    @SerializedName("color1")
    var personalColor: String? = null,
    @SerializedName("temperature")
    var temperature: String? = null,
    @SerializedName("tone")
    var skinTone: String? = null,
    @SerializedName("agreed")
    var agreed: Int = 0,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("weight")
    var weight: Int? = null,
    @SerializedName("image")
    var image: String? = null
)
