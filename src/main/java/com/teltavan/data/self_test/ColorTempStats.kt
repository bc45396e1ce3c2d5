/*
 * Gson model of two Double scores, one cool and one warm.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

data class ColorTempStats (
    @SerializedName("cool")
    val cool : Double,

    @SerializedName("warm")
    val warm : Double
)
