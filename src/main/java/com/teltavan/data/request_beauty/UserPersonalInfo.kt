/*
 * Gson-mapped user color and skin attributes; every field is nullable, so any key may be missing
 * from the JSON.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

data class UserPersonalInfo (
    @SerializedName("color1") val color1: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("temperature") val temperature: String?,
    @SerializedName("skinTone") val skinTone: String?,
    @SerializedName("styleColor") val styleColor: String?
)
