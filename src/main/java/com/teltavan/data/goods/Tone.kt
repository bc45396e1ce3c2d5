/*
 * Named tone with an integer rate, read by Gson from the keys name and rate.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class Tone(
    @SerializedName("name")
    val name: String,
    @SerializedName("rate")
    val rate: Int
)
