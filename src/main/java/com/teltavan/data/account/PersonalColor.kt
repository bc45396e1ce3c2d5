/*
 * Maps one personal color result from JSON; every field is a required String, and the JSON key
 * tone fills skinTone.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class PersonalColor(
    @SerializedName("color1")
    val color1: String,
    @SerializedName("color2")
    val color2: String,
    @SerializedName("warm")
    val warm: String,
    @SerializedName("cool")
    val cool: String,
    @SerializedName("tone")
    val skinTone: String,
    @SerializedName("temperature")
    val temperature: String
)
