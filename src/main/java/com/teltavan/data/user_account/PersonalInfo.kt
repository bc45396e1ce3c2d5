/*
 * Holds five optional string attributes, each read from a JSON key that matches its property name.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class PersonalInfo(
    @SerializedName("season")
    val season: String?,

    @SerializedName("color")
    val color: String?,


    @SerializedName("temperature")
    val temperature: String?,

    @SerializedName("skinTone")
    val skinTone: String?,

    @SerializedName("styleColor")
    val styleColor: String?
)
