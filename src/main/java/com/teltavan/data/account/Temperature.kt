/*
 * Holds one temperature value, kept as a String, under the "temperature" key.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class Temperature(
    @SerializedName("temperature")
    val temperature: String
)
